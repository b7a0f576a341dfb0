/*
 * Exposes login, menu and role management operations as one service, each taking an InDTO and
 * returning an OutDTO. Every operation follows the same route: the loginManageParam converter
 * turns the InDTO into a map, the loginManageEntity runs the operation with that map, and the
 * result is built into a StandardOutDTO. Query operations and the menu and password writes let the
 * converter build the reply. The role, login-number and relation writes reply with an empty MBean.
 * Only StrategyError is caught; any other exception leaves the method unhandled.
 */
package com.ralreno.strategy.manage.service.jcf.impl;

import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.strategy.common.utils.StrategyError;
import com.ralreno.strategy.manage.base.BaseManageService;
import com.ralreno.strategy.manage.base.basedto.StandardInDTO;
import com.ralreno.strategy.manage.base.basedto.StandardOutDTO;
import com.ralreno.strategy.manage.entity.inter.ILoginManageEntity;
import com.ralreno.strategy.manage.entity.param.inter.ILoginManageParam;
import com.ralreno.strategy.manage.service.jcf.inter.ILoginManageService;

import java.util.Map;

/**
 * Each entry pairs a method name, written as a string, with StandardInDTO as its input class and
 * StandardOutDTO as its output class. The compiler does not check these strings against the
 * methods, so renaming a method leaves its entry pointing at the old name.
 */
@ParamTypes({
	@ParamType(c=StandardInDTO.class,m="getLoginMsg",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="queryLoginNoList",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="queryMenuDetailById",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="queryMenuList",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="queryMenuListByLoginNo",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="queryRoleList",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="queryRoleMenuRelList",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="queryRoleUserRelList",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="queryRoleListByLoginNo",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="removeMenuById",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="removeRole",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="removeRoleMenuRel",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="removeRoleUserRel",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="saveMenuDetail",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="saveRole",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="saveLoginNo",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="saveRoleMenuRel",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="saveRoleUserRel",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="updateLoginPassword",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="updateMenuDetail",oc=StandardOutDTO.class),
	@ParamType(c=StandardInDTO.class,m="updateRole",oc=StandardOutDTO.class),
})
public class LoginManageService extends BaseManageService implements ILoginManageService{
	
	// Runs the stored operations. It stays null until its setter is called, and every method below
	// dereferences it, so both setters must run before any operation.
	protected ILoginManageEntity    loginManageEntity;
	// Converts between the InDTO, the maps passed to the entity, and the StandardOutDTO replies.
	// Some converters are shared by several operations, so changing one affects all of them.
	protected ILoginManageParam     loginManageParam;
	// Setter injection. A NullPointerException from a missing field is not a StrategyError, so it
	// escapes the catch blocks below.
	public void setLoginManageEntity(ILoginManageEntity loginManageEntity) {
		this.loginManageEntity = loginManageEntity;
	}
	public void setLoginManageParam(ILoginManageParam loginManageParam) {
		this.loginManageParam = loginManageParam;
	}
	/**
	 * 获取个人信息
	 */
	public OutDTO getLoginMsg(InDTO inDTO){
		// Starts as null rather than an empty StandardOutDTO, unlike the other operations.
		StandardOutDTO standardOutDTO = null;
		try {
			Map<String, Object> inParam = null;
			Map<String, Object> outParam = null;
			// The three steps depend on each other in order: the entity needs the converted map,
			// and the reply converter needs the entity's map.
			inParam = this.loginManageParam.getLoginMsgInParam(inDTO);
			outParam = this.loginManageEntity.getLoginMsg(inParam);
			standardOutDTO = this.loginManageParam.getLoginMsgOutParam(outParam);
		}catch(StrategyError e){
			// The trace is printed before processExcepByJCF runs, so it is written even if that
			// call throws.
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		// If a StrategyError was caught and processExcepByJCF returns normally, this returns null.
		return standardOutDTO;
	}
	public OutDTO queryLoginNoList(InDTO inDTO) {
		// This empty reply is returned only when a StrategyError is caught and processExcepByJCF
		// returns normally. On success it is replaced by the converter's result.
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			Map<String, Object> outParam = null;
			// Each query here has its own in and out converter pair on the param object.
			inParam = this.loginManageParam.queryLoginNoListInParam(inDTO);
			outParam = this.loginManageEntity.queryLoginNoList(inParam);
			standardOutDTO = this.loginManageParam.queryLoginNoListOutParam(outParam);
		}catch(StrategyError e){
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO queryMenuDetailById(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			Map<String, Object> outParam = null;
			// A StrategyError from any of the three calls skips the remaining steps, so no partial
			// reply is built.
			inParam = this.loginManageParam.queryMenuDetailByIdInParam(inDTO);
			outParam = this.loginManageEntity.queryMenuDetailById(inParam);
			standardOutDTO = this.loginManageParam.queryMenuDetailByIdOutParam(outParam);
		}catch(StrategyError e){
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO queryMenuList(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			Map<String, Object> outParam = null;
			// Same three-step route as queryMenuDetailById, but with the list converters.
			inParam = this.loginManageParam.queryMenuListInParam(inDTO);
			outParam = this.loginManageEntity.queryMenuList(inParam);
			standardOutDTO = this.loginManageParam.queryMenuListOutParam(outParam);
		}catch(StrategyError e){
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO queryMenuListByLoginNo(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			Map<String, Object> outParam = null;
			// This converter pair is separate from the one used by queryMenuList, so the two can
			// take different inputs.
			inParam = this.loginManageParam.queryMenuListByLoginNoInParam(inDTO);
			outParam = this.loginManageEntity.queryMenuListByLoginNo(inParam);
			standardOutDTO = this.loginManageParam.queryMenuListByLoginNoOutParam(outParam);
		}catch(StrategyError e){
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO queryRoleList(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			//从inDTO里面把需要的值处理出来，放到inParam里面				
			Map<String, Object> inParam = this.loginManageParam.roleInParam(inDTO);	
			//通过inParam查询，将查出的数据放在outParam对象里面
			Map<String, Object> outParam = this.loginManageEntity.queryRoleList(inParam);	
			//将outParam转换为standardOutDTO
			standardOutDTO = this.loginManageParam.roleOutParam(outParam);		
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO queryRoleListByLoginNo(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			Map<String, Object> outParam = null;
			// This operation does not use roleInParam and roleOutParam, which queryRoleList uses.
			inParam = this.loginManageParam.queryRoleListByLoginNoInParam(inDTO);
			outParam = this.loginManageEntity.queryRoleListByLoginNo(inParam);
			standardOutDTO = this.loginManageParam.queryRoleListByLoginNoOutParam(outParam);
		}catch(StrategyError e){
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO queryRoleMenuRelList(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			// roleMenuRelInParam is also used by removeRoleMenuRel and saveRoleMenuRel, so all
			// three build their map the same way.
			Map<String, Object> inParam = this.loginManageParam.roleMenuRelInParam(inDTO);
			Map<String, Object> outParam = this.loginManageEntity.queryRoleMenuRelList(inParam);
			standardOutDTO = this.loginManageParam.roleMenuRelOutParam(outParam);
		}catch(StrategyError e){
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO queryRoleUserRelList(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			Map<String, Object> outParam = null;
			// roleUserRelInParam serves only this query. The remove and save relation operations
			// have their own converters.
			inParam = this.loginManageParam.roleUserRelInParam(inDTO);
			outParam = this.loginManageEntity.queryRoleUserRelList(inParam);
			standardOutDTO = this.loginManageParam.roleUserRelOutParam(outParam);
		}catch(StrategyError e){
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO removeMenuById(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			inParam = this.loginManageParam.removeMenuByIdInParam(inDTO);
			// The entity's return value is not used here, and the reply converter takes no
			// arguments, so the reply does not depend on what the entity did.
			this.loginManageEntity.removeMenuById(inParam);
			standardOutDTO = this.loginManageParam.removeMenuByIdOutParam();
		}catch(StrategyError e){
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO removeRole(InDTO inDTO) {	
		StandardOutDTO standardOutDTO = new StandardOutDTO();    
		try {																
			// roleInParam is shared with queryRoleList, saveRole and updateRole, so one input map
			// shape serves all four role operations.
			Map<String, Object> inParam = this.loginManageParam.roleInParam(inDTO);	
			this.loginManageEntity.removeRole(inParam);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		// This runs after the catch block, so the caller gets the same empty MBean reply whether
		// the removal succeeded or a StrategyError was caught and processExcepByJCF returned.
		standardOutDTO.setBean(new MBean());
		return standardOutDTO;
	}
	public OutDTO removeRoleMenuRel(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();    
		try {																
			Map<String, Object> inParam = this.loginManageParam.roleMenuRelInParam(inDTO);	
			this.loginManageEntity.removeRoleMenuRel(inParam);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		standardOutDTO.setBean(new MBean());
		return standardOutDTO;
	}
	public OutDTO removeRoleUserRel(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();    
		try {																
			// Uses its own converter, not roleUserRelInParam, which queryRoleUserRelList uses.
			Map<String, Object> inParam = this.loginManageParam.removeRoleUserRelInParam(inDTO);
			this.loginManageEntity.removeRoleUserRel(inParam);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		standardOutDTO.setBean(new MBean());
		return standardOutDTO;
	}
	public OutDTO saveMenuDetail(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			inParam = this.loginManageParam.saveMenuDetailInParam(inDTO);
			this.loginManageEntity.saveMenuDetail(inParam);
			// The reply is built with no input from the entity, so success gives the same reply
			// every time.
			standardOutDTO = this.loginManageParam.saveMenuDetailOutParam();
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO saveRole(InDTO inDTO) {	
		StandardOutDTO standardOutDTO = new StandardOutDTO();    
		try {																
			// Shares roleInParam with the query, remove and update role operations.
			Map<String, Object> inParam = this.loginManageParam.roleInParam(inDTO);	
			this.loginManageEntity.saveRole(inParam);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		standardOutDTO.setBean(new MBean());
		return standardOutDTO;
	}
	public OutDTO saveLoginNo(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();    
		try {																
			// loginNoInParam is used only by this operation.
			Map<String, Object> inParam = this.loginManageParam.loginNoInParam(inDTO);
			//注册用户
			this.loginManageEntity.saveLoginNo(inParam);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		// As in removeRole, the empty MBean is set outside the try block, so the reply looks the
		// same whether or not a StrategyError occurred.
		standardOutDTO.setBean(new MBean());
		return standardOutDTO;
	}
	public OutDTO saveRoleMenuRel(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();    
		try {																
			Map<String, Object> inParam = this.loginManageParam.roleMenuRelInParam(inDTO);	
			this.loginManageEntity.saveRoleMenuRel(inParam);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		standardOutDTO.setBean(new MBean());
		return standardOutDTO;
	}
	public OutDTO saveRoleUserRel(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();    
		try {																
			// Like removeRoleUserRel, this uses its own converter rather than roleUserRelInParam.
			Map<String, Object> inParam = this.loginManageParam.saveRoleUserRelInParam(inDTO);
			this.loginManageEntity.saveRoleUserRel(inParam);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		standardOutDTO.setBean(new MBean());
		return standardOutDTO;
	}
	public OutDTO updateLoginPassword(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			inParam = this.loginManageParam.updateLoginPasswordInParam(inDTO);
			// The entity returns an int count, and it is the only value passed on to the reply
			// converter.
			int row = this.loginManageEntity.updateLoginPassword(inParam);
			// The converter receives the raw count. For example, if no row matched, it receives 0
			// and builds its reply from that.
			standardOutDTO = this.loginManageParam.updateLoginPasswordOutParam(row);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO updateMenuDetail(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();
		try {
			Map<String, Object> inParam = null;
			inParam = this.loginManageParam.updateMenuDetailInParam(inDTO);
			this.loginManageEntity.updateMenuDetail(inParam);
			// As in saveMenuDetail, the reply converter takes no arguments, so the entity's
			// outcome does not shape the reply.
			standardOutDTO = this.loginManageParam.updateMenuDetailOutParam();
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		return standardOutDTO;
	}
	public OutDTO updateRole(InDTO inDTO) {
		StandardOutDTO standardOutDTO = new StandardOutDTO();    
		try {																
			// Uses the same roleInParam map as saveRole, so saving and updating a role read the
			// same input fields.
			Map<String, Object> inParam = this.loginManageParam.roleInParam(inDTO);	
			this.loginManageEntity.updateRole(inParam);
		}catch(StrategyError e){
			//打印异常并交给JCF处理
			e.printStackTrace();
			e.processExcepByJCF();			
		}
		// Set after the catch block, so the reply is an empty MBean whatever the outcome of the
		// update.
		standardOutDTO.setBean(new MBean());
		return standardOutDTO;
	}
}
