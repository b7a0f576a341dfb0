/*
 * Converts data between request bodies keyed in upper snake case, such as LOGIN_NO, and
 * service-layer maps keyed in camelCase, such as loginNo, for login lookups, menus, roles, and
 * role-menu and role-user links. Each operation has two methods. An InParam method reads the body
 * of the InDTO's MBean into a new HashMap for the service. An OutParam method takes the service's
 * result map or row count and wraps a new MBean in a new StandardOutDTO. Paged queries carry sort,
 * page and query-id values in both directions, and the OutParam side puts defaults on missing
 * paging values.
 */
package com.ralreno.strategy.manage.entity.param.impl;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.common.utils.CommonUtils;
import com.ralreno.strategy.common.utils.Const;
import com.ralreno.strategy.common.utils.SequenceUtil;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;
import com.ralreno.strategy.manage.entity.param.inter.ILoginManageParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields. Every method works only on its argument and the maps it creates, so calls do
 * not depend on one another or on their order.
 */
public class LoginManageParam implements ILoginManageParam {

    @Override
    public Map<String, Object> getLoginMsgInParam(InDTO in) {
        MBean mBean = in.getMbean();
        Map<String, Object> inBean = mBean.getBody();
        Map<String, Object> outBean = new HashMap<>();
        outBean.put("loginNo", inBean.get("LOGIN_NO"));
        return outBean;
    }

    @Override
    public StandardOutDTO getLoginMsgOutParam(Map<String, Object> operMsg) {
        // The result always holds a LOGIN_MSG entry. When operMsg is absent, that entry is an
        // empty map rather than null.
        StandardOutDTO std = new StandardOutDTO();

        MBean out = new MBean();
        Map<String, Object> loginMsg = new HashMap<>();
        // The key renaming runs only when CommonUtils.objectIsNull does not flag operMsg.
        // Otherwise loginMsg stays empty.
        if (!CommonUtils.objectIsNull(operMsg)) {

            // Each camelCase service key is copied back to its upper snake-case name. A key
            // missing from operMsg is still put, with a null value, because HashMap accepts null
            // values.
            loginMsg.put("LOGIN_NO", operMsg.get("loginNo"));
            loginMsg.put("LOGIN_NAME", operMsg.get("loginName"));
            loginMsg.put("REGION_CODE", operMsg.get("regionCode"));
            loginMsg.put("GROUP_ID", operMsg.get("groupId"));
            loginMsg.put("GROUP_CODE", operMsg.get("groupCode"));
            loginMsg.put("GROUP_NAME", operMsg.get("groupName"));
            loginMsg.put("LEVEL_CODE", operMsg.get("levelCode"));
            loginMsg.put("PHONE", operMsg.get("phone"));
            // The password value is passed through unchanged under PASSWORD, just like the other
            // eight fields.
            loginMsg.put("PASSWORD", operMsg.get("password"));
        }
        out.setBody("LOGIN_MSG", loginMsg);
        std.setBean(out);
        return std;
    }

    @Override
    public Map<String, Object> queryLoginNoListInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();
        Map<String, Object> outMap = new HashMap<>();
        // For example, a body holding only REGION_CODE yields loginNo "", loginName "" and
        // regionCode as sent.
        outMap.put("loginNo", basic.get("LOGIN_NO") == null ? "" : basic.get("LOGIN_NO"));
        outMap.put("loginName", basic.get("LOGIN_NAME") == null ? "" : basic.get("LOGIN_NAME"));
        outMap.put("regionCode", basic.get("REGION_CODE") == null ? "" : basic.get("REGION_CODE"));

        // Sort values get no default. A null here reaches the service as null.
        outMap.put("sortFlag", basic.get("SORT_FLAG"));
        outMap.put("sortField", basic.get("SORT_FIELD"));
        // The list type comes from Const and does not depend on the request.
        outMap.put("queryListType", Const.QUERY_LIST_TYPE_LOGIN);

        // These four paging keys use the same camelCase names that queryLoginNoListOutParam reads
        // back from the service result.
        outMap.put("currentPageCode", basic.get("CURRENT_PAGE_CODE"));
        outMap.put("perRecordCount", basic.get("PER_RECORD_COUNT"));
        outMap.put("totalRecordCount", basic.get("TOTAL_RECORD_COUNT"));
        outMap.put("queryId", basic.get("QUERY_ID"));

        return outMap;
    }

    @Override
    public StandardOutDTO queryLoginNoListOutParam(Map<String, Object> outParam) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        List<Map<String, Object>> numberList = new ArrayList<>();
        Map<String, Object> outMap = new HashMap<>();

        // The value under loginList must be a List or null. A value of any other type fails here
        // with ClassCastException.
        List<Map<String, Object>> outList = (List<Map<String, Object>>) outParam.get("loginList");
        if (!CommonUtils.objectIsNull(outList)) {
            for (Map<String, Object> basic : outList) {
                // A new map is built for each row, so the output rows do not share storage with
                // the service rows. Nine fields are copied.
                Map<String, Object> numberMap = new HashMap<>();
                numberMap.put("LOGIN_NO", basic.get("loginNo"));
                numberMap.put("LOGIN_NAME", basic.get("loginName"));
                numberMap.put("GROUP_NAME", basic.get("groupName"));
                numberMap.put("REGION_CODE", basic.get("regionCode"));
                numberMap.put("USER_ID", basic.get("userId"));
                numberMap.put("GROUP_ID", basic.get("groupId"));
                numberMap.put("GROUP_CODE", basic.get("groupCode"));
                numberMap.put("PHONE", basic.get("phone"));
                numberMap.put("LEVEL_CODE", basic.get("levelCode"));
                numberList.add(numberMap);
            }
        }
        outMap.put("LOGIN_NUMBER_LIST", numberList);
        // Missing paging values become 0 and a missing query id becomes "". For example,
        // currentPageCode null gives CURRENT_PAGE_CODE 0, while a value of "3" is passed on as the
        // string "3" without conversion.
        outMap.put("CURRENT_PAGE_CODE",
                outParam.get("currentPageCode") == null ? 0 : outParam.get("currentPageCode"));
        outMap.put("PER_RECORD_COUNT",
                outParam.get("perRecordCount") == null ? 0 : outParam.get("perRecordCount"));
        outMap.put("TOTAL_RECORD_COUNT",
                outParam.get("totalRecordCount") == null ? 0 : outParam.get("totalRecordCount"));
        outMap.put("QUERY_ID", outParam.get("queryId") == null ? "" : outParam.get("queryId"));
        outBean.setBody(outMap);
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> queryMenuDetailByIdInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();

        Map<String, Object> outMap = new HashMap<>();
        outMap.put("menuId", basic.get("MENU_ID"));

        return outMap;
    }

    @Override
    public StandardOutDTO queryMenuDetailByIdOutParam(Map<String, Object> outParam) {

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) outParam.get("queryMenuDetailById");
        List<Map<String, Object>> outList = new ArrayList<>();
        if (!CommonUtils.objectIsNull(list)) {
            for (Map<String, Object> basic : list) {
                Map<String, Object> outMap = new HashMap<>();
                outMap.put("MENU_ID", basic.get("menuId"));
                outMap.put("MENU_NAME", basic.get("menuName"));
                outMap.put("MENU_LEVEL", basic.get("menuLevel"));
                outMap.put("PARENT_MENU_ID", basic.get("parentMenuId"));
                outMap.put("MENU_ORDER", basic.get("menuOrder"));
                outMap.put("LINK_URL", basic.get("linkUrl"));
                outMap.put("MENU_STATUS", basic.get("menuStatus"));
                outMap.put("MENU_TYPE", basic.get("menuType"));
                outMap.put("ICON_NAME", basic.get("iconName"));
                outMap.put("MENU_DESC", basic.get("menuDesc"));
                outMap.put("PARENT_MENU_NAME", basic.get("parentMenuName"));
                outList.add(outMap);
            }
        }

        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean bean = new MBean();
        // The list is placed under one body key, and an empty list is still placed when the
        // service returned nothing.
        bean.setBody("QUERY_MENU_DETAIL_LIST", outList);
        standardOutDTO.setBean(bean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> queryMenuListInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basicInfoMap = inBean.getBody();
        Map<String, Object> outMap = new HashMap<>();
        outMap.put("roleId", basicInfoMap.get("ROLE_ID"));
        outMap.put("loginNo", basicInfoMap.get("LOGIN_NO"));
        return outMap;
    }

    @Override
    public StandardOutDTO queryMenuListOutParam(Map<String, Object> outParam) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) outParam.get("queryMenuList");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list2 = (List<Map<String, Object>>) outParam.get("queryRoleMenuList");
        List<Map<String, Object>> outList = new ArrayList<>();
        List<Map<String, Object>> outList2 = new ArrayList<>();
        // The same eleven-field mapping is used by queryMenuDetailByIdOutParam and
        // queryMenuListByLoginNoOutParam. A change to the menu fields must be made in all three
        // places.
        if (!CommonUtils.objectIsNull(list)) {
            for (Map<String, Object> basic : list) {
                Map<String, Object> outMap = new HashMap<>();
                outMap.put("MENU_ID", basic.get("menuId"));
                outMap.put("MENU_NAME", basic.get("menuName"));
                outMap.put("MENU_LEVEL", basic.get("menuLevel"));
                outMap.put("PARENT_MENU_ID", basic.get("parentMenuId"));
                outMap.put("MENU_ORDER", basic.get("menuOrder"));
                outMap.put("LINK_URL", basic.get("linkUrl"));
                outMap.put("MENU_STATUS", basic.get("menuStatus"));
                outMap.put("MENU_TYPE", basic.get("menuType"));
                outMap.put("ICON_NAME", basic.get("iconName"));
                outMap.put("MENU_DESC", basic.get("menuDesc"));
                outMap.put("PARENT_MENU_NAME", basic.get("parentMenuName"));
                outList.add(outMap);
            }
        }
        // Role-menu rows keep only MENU_ID and ROLE_ID. Any other column in the service row is
        // dropped.
        if (!CommonUtils.objectIsNull(list2)) {
            for (Map<String, Object> basic : list2) {
                Map<String, Object> outMap = new HashMap<>();
                outMap.put("MENU_ID", basic.get("menuId"));
                outMap.put("ROLE_ID", basic.get("roleId"));
                outList2.add(outMap);
            }
        }

        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean bean = new MBean();
        Map<String, Object> map = new HashMap<>();
        // Both keys are always present in the body, each holding a possibly empty list.
        map.put("QUERY_MENU_LIST", outList);
        map.put("QUERY_ROLE_MENU_LIST", outList2);
        bean.setBody(map);
        standardOutDTO.setBean(bean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> queryMenuListByLoginNoInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();

        Map<String, Object> outMap = new HashMap<>();
        outMap.put("loginNo", basic.get("LOGIN_NO"));

        return outMap;
    }

    @Override
    public StandardOutDTO queryMenuListByLoginNoOutParam(Map<String, Object> outParam) {

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) outParam.get("queryMenuListByLoginNo");
        List<Map<String, Object>> outList = new ArrayList<>();
        if (!CommonUtils.objectIsNull(list)) {
            for (Map<String, Object> basic : list) {
                Map<String, Object> outMap = new HashMap<>();
                outMap.put("MENU_ID", basic.get("menuId"));
                outMap.put("MENU_NAME", basic.get("menuName"));
                outMap.put("MENU_LEVEL", basic.get("menuLevel"));
                outMap.put("PARENT_MENU_ID", basic.get("parentMenuId"));
                outMap.put("MENU_ORDER", basic.get("menuOrder"));
                outMap.put("LINK_URL", basic.get("linkUrl"));
                outMap.put("MENU_STATUS", basic.get("menuStatus"));
                outMap.put("MENU_TYPE", basic.get("menuType"));
                outMap.put("ICON_NAME", basic.get("iconName"));
                outMap.put("MENU_DESC", basic.get("menuDesc"));
                outMap.put("PARENT_MENU_NAME", basic.get("parentMenuName"));
                outList.add(outMap);
            }
        }

        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean bean = new MBean();
        Map<String, Object> map = new HashMap<>();
        map.put("QUERY_MENU_LIST_BY_LOGIN_NO", outList);
        bean.setBody(map);
        standardOutDTO.setBean(bean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> queryRoleListByLoginNoInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basicInfoMap = inBean.getBody();
        Map<String, Object> outMap = new HashMap<>();

        outMap.put("queryListType", Const.QUERY_LIST_TYPE_ROLEDETAIL);
        outMap.put("queryList", Const.QUERY_LIST_TYPE_ROLEDETAILLIST);
        outMap.put("loginNo", basicInfoMap.get("LOGIN_NO"));
        return outMap;
    }

    @Override
    public StandardOutDTO queryRoleListByLoginNoOutParam(Map<String, Object> outParam) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        Map<String, Object> outMap = new HashMap<>();
        List<Map<String, Object>> roleList = (List<Map<String, Object>>) outParam.get("roleList");
        List<Map<String, Object>> roleNotList = (List<Map<String, Object>>) outParam.get("roleNotList");

        List<Map<String, Object>> roleNewList = new ArrayList<>();
        List<Map<String, Object>> roleNotNewList = new ArrayList<>();
        // roleNotList is processed first, but the two lists are built independently, so the order
        // does not affect the result.
        if (!CommonUtils.objectIsNull(roleNotList)) {
            for (Map<String, Object> map : roleNotList) {
                Map<String, Object> newMap = new HashMap<>();
                newMap.put("ROLE_ID", map.get("roleId"));
                newMap.put("ROLE_NAME", map.get("roleName"));
                newMap.put("ROLE_DESC", map.get("roleDesc"));
                newMap.put("ROLE_TYPE", map.get("roleType"));
                roleNotNewList.add(newMap);
            }
        }
        if (!CommonUtils.objectIsNull(roleList)) {
            for (Map<String, Object> map : roleList) {
                Map<String, Object> newMap = new HashMap<>();
                newMap.put("ROLE_ID", map.get("roleId"));
                newMap.put("ROLE_NAME", map.get("roleName"));
                newMap.put("ROLE_DESC", map.get("roleDesc"));
                newMap.put("ROLE_TYPE", map.get("roleType"));
                roleNewList.add(newMap);
            }
        }
        // Both keys are always set. An absent service list becomes an empty list.
        outMap.put("ROLE_LIST", roleNewList);
        outMap.put("ROLE_NOT_LIST", roleNotNewList);
        outBean.setBody(outMap);
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> removeMenuByIdInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();

        Map<String, Object> outMap = new HashMap<>();
        outMap.put("menuId", basic.get("MENU_ID"));

        return outMap;
    }

    @Override
    public StandardOutDTO removeMenuByIdOutParam() {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> removeRoleUserRelInParam(InDTO in) {

        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();
        Map<String, Object> outMap = new HashMap<String, Object>();
        outMap.put("loginNo", basic.get("LOGIN_NO"));
        outMap.put("roleId", basic.get("ROLE_ID"));
        return outMap;
    }

    @Override
    public StandardOutDTO removeRoleUserRelOutParam() {

        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean mbean = new MBean();
        standardOutDTO.setBean(mbean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> roleInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();
        Map<String, Object> outMap = new HashMap<String, Object>();

        // The operator number and region code are copied without defaults, unlike the role fields
        // below.
        outMap.put("operNo", basic.get("OPER_NO"));
        outMap.put("regionCode", basic.get("REGION_CODE"));
        outMap.put("queryListType", Const.QUERY_LIST_TYPE_ROLE);
        outMap.put("sortFlag", basic.get("SORT_FLAG"));
        outMap.put("sortField", basic.get("SORT_FIELD"));
        outMap.put("queryId", basic.get("QUERY_ID"));
        outMap.put("currentPageCode", basic.get("CURRENT_PAGE_CODE"));
        outMap.put("perRecordCount", basic.get("PER_RECORD_COUNT"));
        outMap.put("totalRecordCount", basic.get("TOTAL_RECORD_COUNT"));

        // 无角色ID时生成新的序列号
        if (!CommonUtils.objectIsNull(basic.get("ROLE_ID"))) {
            // This branch runs only when ROLE_ID was supplied, so the role id sent by the caller
            // is reused.
            outMap.put("roleId", basic.get("ROLE_ID") == null ? "" : basic.get("ROLE_ID"));
        } else {
            // A new value from SequenceUtil.getSequence() is taken on each call that has no
            // ROLE_ID.
            outMap.put("roleId", SequenceUtil.getSequence());
        }
        // Role name, type, description and keywords become "" when missing. For example, a body
        // with only ROLE_NAME yields roleType "", roleDesc "" and keyWords "".
        outMap.put("roleName", basic.get("ROLE_NAME") == null ? "" : basic.get("ROLE_NAME"));
        outMap.put("roleType", basic.get("ROLE_TYPE") == null ? "" : basic.get("ROLE_TYPE"));
        outMap.put("roleDesc", basic.get("ROLE_DESC") == null ? "" : basic.get("ROLE_DESC"));
        outMap.put("keyWords", basic.get("KEY_WORDS") == null ? "" : basic.get("KEY_WORDS"));
        // The Date is created here on every call, so operTime is the time of the mapping, not a
        // value from the request.
        outMap.put("operTime", new Date());
        return outMap;
    }

    @Override
    public StandardOutDTO roleOutParam(Map<String, Object> outParam) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        List<Map<String, Object>> roleNewList = new ArrayList<Map<String, Object>>();
        Map<String, Object> outMap = new HashMap<String, Object>();

        List<Map<String, Object>> roleList = (List<Map<String, Object>>) outParam.get("roleList");
        if (!CommonUtils.objectIsNull(roleList)) {
            for (Map<String, Object> basic : roleList) {
                Map<String, Object> roleMap = new HashMap<String, Object>();
                roleMap.put("ROLE_ID", basic.get("roleId"));
                roleMap.put("ROLE_TYPE", basic.get("roleType"));
                roleMap.put("ROLE_NAME", basic.get("roleName"));
                roleMap.put("ROLE_DESC", basic.get("roleDesc"));
                roleMap.put("OPER_NO", basic.get("operNo"));
                roleMap.put("OPER_NAME", basic.get("operName"));
                roleMap.put("OPER_TIME", basic.get("operTime"));
                // The service key regionCodeName becomes REGION_CODE_NAME in the output.
                roleMap.put("REGION_CODE_NAME", basic.get("regionCodeName"));
                roleNewList.add(roleMap);
            }
        }
        // ROLE_LIST is always present and may be an empty list.
        outMap.put("ROLE_LIST", roleNewList);
        outMap.put("CURRENT_PAGE_CODE",
                outParam.get("currentPageCode") == null ? 0 : outParam.get("currentPageCode"));
        outMap.put("PER_RECORD_COUNT",
                outParam.get("perRecordCount") == null ? 0 : outParam.get("perRecordCount"));
        outMap.put("TOTAL_RECORD_COUNT",
                outParam.get("totalRecordCount") == null ? 0 : outParam.get("totalRecordCount"));
        outMap.put("QUERY_ID", outParam.get("queryId") == null ? "" : outParam.get("queryId"));
        outBean.setBody(outMap);
        standardOutDTO.setBean(outBean);
        return standardOutDTO;

    }

    @Override
    public Map<String, Object> roleMenuRelInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();
        Map<String, Object> outMap = new HashMap<String, Object>();

        outMap.put("queryListType", Const.QUERY_LIST_TYPE_ROLEMENUREL);
        outMap.put("sortFlag", basic.get("SORT_FLAG"));
        outMap.put("sortField", basic.get("SORT_FIELD"));
        outMap.put("queryId", basic.get("QUERY_ID"));
        outMap.put("currentPageCode", basic.get("CURRENT_PAGE_CODE"));
        outMap.put("perRecordCount", basic.get("PER_RECORD_COUNT"));
        outMap.put("totalRecordCount", basic.get("TOTAL_RECORD_COUNT"));

        outMap.put("roleId", basic.get("ROLE_ID") == null ? "" : basic.get("ROLE_ID"));
        // This key is spelled MenuId with a capital M. Per-item menu ids are found under menuId
        // inside the entries of list.
        outMap.put("MenuId", basic.get("MENU_ID") == null ? "" : basic.get("MENU_ID"));
        outMap.put("loginNo", basic.get("LOGIN_NO") == null ? "" : basic.get("LOGIN_NO"));
        outMap.put("keyWords", basic.get("KEY_WORDS") == null ? "" : basic.get("KEY_WORDS"));
        // MENU_IDS 以 @ 分隔
        String menuIds = (String) basic.get("MENU_IDS");
        // MENU_IDS must be present and a String. A null value throws NullPointerException at
        // split, and a non-String value throws ClassCastException. For example, "11@12" with
        // ROLE_ID R gives [{menuId 11, roleId R}, {menuId 12, roleId R}]. A trailing "@" adds no
        // entry, while an empty string gives one entry whose menuId is "".
        String[] arr = menuIds.split("@");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            String menuId = arr[i];
            Map<String, Object> arrMap = new HashMap<String, Object>();
            arrMap.put("menuId", menuId);
            // The role id is looked up again for each entry, with the same "" default as the
            // top-level roleId.
            arrMap.put("roleId", basic.get("ROLE_ID") == null ? "" : basic.get("ROLE_ID"));
            list.add(arrMap);

        }
        // The entries stay in the order they appear in MENU_IDS, and duplicates are kept.
        outMap.put("list", list);
        return outMap;
    }

    @Override
    public StandardOutDTO roleMenuRelOutParam(Map<String, Object> outParam) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        List<Map<String, Object>> roleUserRelNewList = new ArrayList<Map<String, Object>>();
        Map<String, Object> outMap = new HashMap<String, Object>();

        List<Map<String, Object>> roleMenuRelList = (List<Map<String, Object>>) outParam.get("roleMenuRelList");
        if (!CommonUtils.objectIsNull(roleMenuRelList)) {
            for (Map<String, Object> basic : roleMenuRelList) {
                Map<String, Object> roleUserRelMap = new HashMap<String, Object>();
                roleUserRelMap.put("ROLE_ID", basic.get("roleId"));
                roleUserRelMap.put("MENU_ID", basic.get("menuId"));
                roleUserRelNewList.add(roleUserRelMap);
            }
        }
        // These role-menu pairs are placed under ROLEUSERREL_LIST, the same body key that
        // roleUserRelOutParam uses for role-user pairs.
        outMap.put("ROLEUSERREL_LIST", roleUserRelNewList);
        outMap.put("CURRENT_PAGE_CODE",
                outParam.get("currentPageCode") == null ? 0 : outParam.get("currentPageCode"));
        outMap.put("PER_RECORD_COUNT",
                outParam.get("perRecordCount") == null ? 0 : outParam.get("perRecordCount"));
        outMap.put("TOTAL_RECORD_COUNT",
                outParam.get("totalRecordCount") == null ? 0 : outParam.get("totalRecordCount"));
        outMap.put("QUERY_ID", outParam.get("queryId") == null ? "" : outParam.get("queryId"));
        outBean.setBody(outMap);
        standardOutDTO.setBean(outBean);
        return standardOutDTO;

    }

    @Override
    public Map<String, Object> roleUserRelInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();
        Map<String, Object> outMap = new HashMap<String, Object>();

        outMap.put("queryListType", Const.QUERY_LIST_TYPE_ROLEUSERREL);
        outMap.put("sortFlag", basic.get("SORT_FLAG"));
        outMap.put("sortField", basic.get("SORT_FIELD"));
        outMap.put("queryId", basic.get("QUERY_ID"));
        outMap.put("currentPageCode", basic.get("CURRENT_PAGE_CODE"));
        outMap.put("perRecordCount", basic.get("PER_RECORD_COUNT"));
        outMap.put("totalRecordCount", basic.get("TOTAL_RECORD_COUNT"));

        outMap.put("roleId", basic.get("ROLE_ID") == null ? "" : basic.get("ROLE_ID"));
        outMap.put("loginNo", basic.get("LOGIN_NO") == null ? "" : basic.get("LOGIN_NO"));
        outMap.put("keyWords", basic.get("KEY_WORDS") == null ? "" : basic.get("KEY_WORDS"));

        return outMap;
    }

    @Override
    public StandardOutDTO roleUserRelOutParam(Map<String, Object> outParam) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        List<Map<String, Object>> roleUserRelNewList = new ArrayList<Map<String, Object>>();
        Map<String, Object> outMap = new HashMap<String, Object>();

        List<Map<String, Object>> roleUserRelList = (List<Map<String, Object>>) outParam.get("roleUserRelList");
        if (!CommonUtils.objectIsNull(roleUserRelList)) {
            for (Map<String, Object> basic : roleUserRelList) {
                Map<String, Object> roleUserRelMap = new HashMap<String, Object>();
                roleUserRelMap.put("ROLE_ID", basic.get("roleId"));
                roleUserRelMap.put("LOGIN_NO", basic.get("loginNo"));
                roleUserRelNewList.add(roleUserRelMap);
            }
        }
        outMap.put("ROLEUSERREL_LIST", roleUserRelNewList);
        outMap.put("CURRENT_PAGE_CODE",
                outParam.get("currentPageCode") == null ? 0 : outParam.get("currentPageCode"));
        outMap.put("PER_RECORD_COUNT",
                outParam.get("perRecordCount") == null ? 0 : outParam.get("perRecordCount"));
        outMap.put("TOTAL_RECORD_COUNT",
                outParam.get("totalRecordCount") == null ? 0 : outParam.get("totalRecordCount"));
        outMap.put("QUERY_ID", outParam.get("queryId") == null ? "" : outParam.get("queryId"));
        outBean.setBody(outMap);
        standardOutDTO.setBean(outBean);
        return standardOutDTO;

    }

    @Override
    public Map<String, Object> saveMenuDetailInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();

        Map<String, Object> outMap = new HashMap<>();
        outMap.put("menuId", SequenceUtil.getSequence());
        outMap.put("menuName", basic.get("MENU_NAME"));
        outMap.put("menuLevel", basic.get("MENU_LEVEL"));
        outMap.put("parentMenuId", basic.get("PARENT_MENU_ID"));
        outMap.put("menuOrder", basic.get("MENU_ORDER"));
        outMap.put("linkUrl", basic.get("LINK_URL"));
        outMap.put("menuStatus", basic.get("MENU_STATUS"));
        outMap.put("menuType", basic.get("MENU_TYPE"));
        outMap.put("menuDesc", basic.get("MENU_DESC"));

        return outMap;
    }

    @Override
    public StandardOutDTO saveMenuDetailOutParam() {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> saveRoleUserRelInParam(InDTO in) {

        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();
        Map<String, Object> outMap = new HashMap<String, Object>();

        // ROLE_ID_ARR 以逗号分隔
        String roleIdArr = (String) basic.get("ROLE_ID_ARR");
        // ROLE_ID_ARR must be a non-null String. Parts are not trimmed, so "r1, r2" gives role ids
        // "r1" and " r2". Trailing commas add nothing, and "" yields one entry with roleId "".
        String[] arr = roleIdArr.split(",");
        List<Map<String, Object>> outList = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            String roleId = arr[i];
            Map<String, Object> arrMap = new HashMap<String, Object>();
            arrMap.put("roleId", roleId);
            arrMap.put("loginNo", basic.get("LOGIN_NO"));
            outList.add(arrMap);
        }
        outMap.put("outList", outList);
        return outMap;
    }

    @Override
    public StandardOutDTO saveRoleUserRelOutParam() {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean mbean = new MBean();
        standardOutDTO.setBean(mbean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> updateLoginPasswordInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();

        Map<String, Object> outMap = new HashMap<>();
        outMap.put("loginNo", basic.get("LOGIN_NO"));
        outMap.put("oldLoginPassword", basic.get("OLD_LOGIN_PASSWORD"));
        outMap.put("loginPassword", basic.get("LOGIN_PASSWORD"));

        return outMap;
    }

    @Override
    public StandardOutDTO updateLoginPasswordOutParam(int row) {

        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        outBean.setBody("UPDATE_ROW", row + "");
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> updateMenuDetailInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();

        Map<String, Object> outMap = new HashMap<>();
        outMap.put("menuId", basic.get("MENU_ID"));
        outMap.put("menuName", basic.get("MENU_NAME"));
        outMap.put("menuOrder", basic.get("MENU_ORDER"));
        outMap.put("linkUrl", basic.get("LINK_URL"));
        outMap.put("menuStatus", basic.get("MENU_STATUS"));
        outMap.put("menuType", basic.get("MENU_TYPE"));
        outMap.put("menuDesc", basic.get("MENU_DESC"));

        return outMap;
    }

    @Override
    public StandardOutDTO updateMenuDetailOutParam() {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }

    @Override
    public Map<String, Object> loginNoInParam(InDTO in) {
        MBean inBean = in.getMbean();
        Map<String, Object> basic = inBean.getBody();

        Map<String, Object> outMap = new HashMap<String, Object>();
        // The list type here is Const.QUERY_LIST_TYPE_ROLE, the same constant that roleInParam
        // sets.
        outMap.put("queryListType", Const.QUERY_LIST_TYPE_ROLE);
        outMap.put("sortFlag", basic.get("SORT_FLAG"));
        outMap.put("sortField", basic.get("SORT_FIELD"));
        outMap.put("queryId", basic.get("QUERY_ID"));
        outMap.put("currentPageCode", basic.get("CURRENT_PAGE_CODE"));
        outMap.put("perRecordCount", basic.get("PER_RECORD_COUNT"));
        outMap.put("totalRecordCount", basic.get("TOTAL_RECORD_COUNT"));

        outMap.put("loginNo", basic.get("LOGIN_NO") == null ? "" : basic.get("LOGIN_NO"));
        outMap.put("loginName", basic.get("LOGIN_NAME") == null ? "" : basic.get("LOGIN_NAME"));
        outMap.put("groupName", basic.get("GROUP_NAME") == null ? "" : basic.get("GROUP_NAME"));
        outMap.put("regionCode", basic.get("REGION_CODE") == null ? "" : basic.get("REGION_CODE"));
        outMap.put("userId", basic.get("USER_ID") == null ? "" : basic.get("USER_ID"));
        outMap.put("groupId", basic.get("GROUP_ID") == null ? "" : basic.get("GROUP_ID"));
        outMap.put("groupCode", basic.get("GROUP_CODE") == null ? "" : basic.get("GROUP_CODE"));
        outMap.put("phone", basic.get("PHONE") == null ? "" : basic.get("PHONE"));
        // PASSWORD is included among the values defaulted to "", so a request without it sends an
        // empty string.
        outMap.put("password", basic.get("PASSWORD") == null ? "" : basic.get("PASSWORD"));
        outMap.put("levelCode", basic.get("LEVEL_CODE") == null ? "" : basic.get("LEVEL_CODE"));
        outMap.put("keyWords", basic.get("KEY_WORDS") == null ? "" : basic.get("KEY_WORDS"));
        return outMap;
    }

    @Override
    public StandardOutDTO loginNoOutParam(Map<String, Object> outParam) {
        StandardOutDTO standardOutDTO = new StandardOutDTO();
        MBean outBean = new MBean();
        List<Map<String, Object>> numberList = new ArrayList<>();
        Map<String, Object> outMap = new HashMap<>();

        List<Map<String, Object>> outList = (List<Map<String, Object>>) outParam.get("loginList");
        if (!CommonUtils.objectIsNull(outList)) {
            for (Map<String, Object> basic : outList) {
                Map<String, Object> numberMap = new HashMap<>();
                numberMap.put("LOGIN_NO", basic.get("loginNo"));
                numberMap.put("LOGIN_NAME", basic.get("loginName"));
                numberMap.put("GROUP_NAME", basic.get("groupName"));
                numberMap.put("REGION_CODE", basic.get("regionCode"));
                numberMap.put("USER_ID", basic.get("userId"));
                numberMap.put("GROUP_ID", basic.get("groupId"));
                numberMap.put("GROUP_CODE", basic.get("groupCode"));
                numberMap.put("PHONE", basic.get("phone"));
                numberMap.put("LEVEL_CODE", basic.get("levelCode"));
                numberList.add(numberMap);
            }

        }
        // The list is always put, empty when loginList was absent, so callers can iterate it
        // without a null check.
        outMap.put("LOGIN_NUMBER_LIST", numberList);
        outMap.put("CURRENT_PAGE_CODE",
                outParam.get("currentPageCode") == null ? 0 : outParam.get("currentPageCode"));
        outMap.put("PER_RECORD_COUNT",
                outParam.get("perRecordCount") == null ? 0 : outParam.get("perRecordCount"));
        outMap.put("TOTAL_RECORD_COUNT",
                outParam.get("totalRecordCount") == null ? 0 : outParam.get("totalRecordCount"));
        outMap.put("QUERY_ID", outParam.get("queryId") == null ? "" : outParam.get("queryId"));

        outBean.setBody(outMap);
        standardOutDTO.setBean(outBean);
        return standardOutDTO;
    }
}
