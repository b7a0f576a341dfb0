-- 营销案与事件关联表
create table if not exists MARKET_CASE_EVENT_REL (
    REL_ID varchar(32) primary key,
    MARKET_CASE_ID varchar(32),
    EVENT_ID varchar(32)
);

-- 事件阀值配置表
create table if not exists EVENT_THRESHOLD_CONFIG (
    REL_ID varchar(32),
    EVENT_PAR_CODE varchar(64),
    EVENT_PAR_NAME varchar(128),
    EVENT_PAR_VALUE varchar(256)
);

-- 工号表
create table if not exists STRATEGY_LOGIN (
    LOGIN_NO varchar(32) primary key,
    LOGIN_NAME varchar(64),
    PASSWORD varchar(64),
    REGION_CODE varchar(16),
    USER_ID varchar(32),
    GROUP_ID varchar(32),
    GROUP_CODE varchar(32),
    GROUP_NAME varchar(64),
    LEVEL_CODE varchar(16),
    PHONE varchar(32)
);

-- 菜单表
create table if not exists STRATEGY_MENU (
    MENU_ID varchar(32) primary key,
    MENU_NAME varchar(64),
    MENU_LEVEL int,
    PARENT_MENU_ID varchar(32),
    MENU_ORDER int,
    LINK_URL varchar(256),
    MENU_STATUS varchar(16),
    MENU_TYPE varchar(16),
    ICON_NAME varchar(64),
    MENU_DESC varchar(256)
);

-- 角色表
create table if not exists STRATEGY_ROLE (
    ROLE_ID varchar(32) primary key,
    ROLE_NAME varchar(64),
    ROLE_TYPE varchar(16),
    ROLE_DESC varchar(256),
    OPER_NO varchar(32),
    REGION_CODE varchar(16),
    OPER_TIME timestamp
);

-- 角色菜单关系表
create table if not exists ROLE_MENU_REL (
    ROLE_ID varchar(32),
    MENU_ID varchar(32),
    primary key (ROLE_ID, MENU_ID)
);

-- 角色工号关系表
create table if not exists ROLE_USER_REL (
    ROLE_ID varchar(32),
    LOGIN_NO varchar(32),
    primary key (ROLE_ID, LOGIN_NO)
);

-- 地市优先级配置表
create table if not exists AREA_PRIORITY_CONFIG (
    REGION_CODE varchar(16) primary key,
    PRIORITY int
);

-- 客户群优先级配置表
create table if not exists CUST_GROUP_PRIORITY_CONFIG (
    CUST_GROUP_ID varchar(32) primary key,
    PRIORITY int
);

-- 选择配置表
create table if not exists CHOICE_CONFIG (
    CHOICE_ID varchar(32) primary key,
    CHOICE_NAME varchar(64),
    CHOICE_TYPE varchar(32),
    CHOICE_VALUE varchar(256)
);

-- 审核人表
create table if not exists AUDITOR (
    AUDIT_NO varchar(32),
    AUDIT_TYPE varchar(16),
    REGION_CODE varchar(16),
    CHANNEL_ID varchar(32),
    AUDIT_ORDER varchar(16),
    primary key (AUDIT_NO, AUDIT_TYPE)
);

-- 营销案审核记录表
create table if not exists AUDIT_RECORD (
    ID bigint auto_increment primary key,
    BUSI_ID varchar(32),
    BUSI_NAME varchar(128),
    AUDIT_NO varchar(32),
    LOGIN_NO varchar(32),
    AUDIT_STATUS varchar(16),
    AUDIT_DESC varchar(512),
    AUDIT_TIME timestamp
);

-- 下载审核记录表
create table if not exists DOWNLOAD_AUDIT_RECORD (
    ID bigint auto_increment primary key,
    BUSI_ID varchar(32),
    BUSI_NAME varchar(128),
    AUDIT_NO varchar(32),
    LOGIN_NO varchar(32),
    AUDIT_STATUS varchar(16),
    AUDIT_DESC varchar(512),
    AUDIT_TIME timestamp
);

-- 短信接入码表
create table if not exists SHORT_MESSAGE_ACCESS_CODE (
    ACCESS_CODE varchar(32) primary key,
    ACCESS_CODE_NAME varchar(64),
    SER_TYPE varchar(16)
);

-- 工号接入码绑定表
create table if not exists LOGIN_ACCESS_CODE (
    LOGIN_NO varchar(32),
    ACCESS_CODE varchar(32),
    primary key (LOGIN_NO, ACCESS_CODE)
);

-- 代码名称表（参考数据见 data.sql）
create table if not exists CODE_NAME (
    FIELD_EN_NAME varchar(32),
    FIELD_CN_NAME varchar(64),
    CODE_VALUE varchar(32),
    CODE_NAME varchar(64),
    primary key (FIELD_EN_NAME, CODE_VALUE)
);

-- 工单预警信息表
create table if not exists WORK_OPER_WARNING (
    WORK_CODE varchar(32) primary key,
    WARNING_TYPE varchar(16),
    WARNING_LEVEL varchar(16),
    WARNING_DESC varchar(512)
);

-- 渠道任务表（由营销案侧生成）
create table if not exists CHANNEL_TASK (
    TASK_ID varchar(32) primary key,
    CHANNEL_ID varchar(32),
    REGION_CODE varchar(16),
    SERVICE_NO varchar(32),
    MARKET_CASE_ID varchar(32),
    STATUS_CODE varchar(16),
    GROUP_CODE varchar(32),
    OPER_NO varchar(32),
    TASK_COUNT int,
    FINISH_COUNT int
);

-- 测试表
create table if not exists TEST_INFO (
    TEST_KEY varchar(64),
    TEST_VALUE varchar(512)
);
