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
