package com.ralreno.strategy.manage.entity.param.inter;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;

import java.util.List;
import java.util.Map;

/**
 * Each operation is a pair. The InParam method turns the request InDTO into a parameter map, and
 * the matching OutParam method returns the StandardOutDTO reply.
 */
public interface IChannelManageParam {
	
	/**
	 * 根据渠道、渠道单元编号 获取渠道下的位置信息
	 * @param indto
	 * @return 
	 */
	public  Map<String, Object> positionListByChannelInParam(InDTO indto);
	public  StandardOutDTO positionListByChannelOutParam(Map<String, Object> map);
	
	/**
	 * 获取位置属性列表
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> positionAttrInparam(InDTO indto);
	public  StandardOutDTO positionAttrOutParam(Map<String, Object> map);
	
	/**
	 * 查询全部渠道
	 * @param indto
	 * @return
	 */
	public  Map<String,Object> queryChannelListInParam(InDTO indto);
	/**
	 * This is the only out method that takes a list of row maps instead of a single map.
	 */
	public  StandardOutDTO queryChannelListOutParam(List<Map<String, Object>> list);
	
	/**
	 * 查询动态渠道列表
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> queryChannelShowListInParam(InDTO indto);
	public  StandardOutDTO queryChannelShowListOutParam(Map<String, Object> map);
	
	/**
	 * 查询位置信息
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> queryPositionListInParam(InDTO indto);
	public  StandardOutDTO queryPositionListOutParam(Map<String, Object> moudleList);
	
	/**
	 * 删除客户群下渠道
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> removeCustGroupChannelInParam(InDTO indto);
	/**
	 * Takes no arguments, so the reply cannot carry data from the removal. The other no-argument
	 * out methods share this rule.
	 */
	public  StandardOutDTO removeCustGroupChannelOutParam();
	
	/**
	 * 渠道删除
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> removeChannelShowInParam(InDTO indto);
	public  StandardOutDTO removeChannelShowOutParam();
	
	/**
	 * 删除位置
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> removePositionInParam(InDTO indto);
	/**
	 * Returns void, so unlike most out methods it gives the caller no StandardOutDTO. The same
	 * holds for savePositionOutparam and updatePositionOutParam.
	 */
	public  void removePositionOutParam(Map<String, Object> position);
	
	/**
	 * 删除位置属性对应关系
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> removePositionAttrInParam(InDTO indto);
	public  StandardOutDTO removePositionAttrOutParam();
	
	/**
	 * 新增位置
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> savePositionInParam(InDTO indto);
	public  void savePositionOutparam(Map<String, Object> position);
	
	/**
	 * 新增渠道信息
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> saveChannelInParam(InDTO indto);
	public  StandardOutDTO saveChannelOutParam();
	
	/**
	 * 渠道动态信息添加
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> saveChannelShowInParam(InDTO indto);
	public  StandardOutDTO saveChannelShowOutParam();
	
	/**
	 * 修改渠道信息
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> updateChannelInfoInParam(InDTO indto);
	public  StandardOutDTO updateChannelInfoOutParam();
	
	/**
	 * 渠道修改
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> updateChannelShowInParam(InDTO indto);
	public  StandardOutDTO updateChannelShowOutParam();
	
	/**
	 * 位置信息更新
	 * @param indto
	 * @return
	 */
	public  Map<String, Object> updatePositionInParam(InDTO indto);
	public  void updatePositionOutParam(Map<String, Object> map);
	
}
