-- 代码名称参考数据
merge into CODE_NAME (FIELD_EN_NAME, FIELD_CN_NAME, CODE_VALUE, CODE_NAME) key (FIELD_EN_NAME, CODE_VALUE) values
    ('REGION_CODE', '地市', '210', '沈阳'),
    ('REGION_CODE', '地市', '220', '大连'),
    ('REGION_CODE', '地市', '230', '鞍山'),
    ('AUDIT_STATUS', '审核状态', 'WAIT', '待审核'),
    ('AUDIT_STATUS', '审核状态', 'PASS', '通过'),
    ('AUDIT_STATUS', '审核状态', 'REJECT', '驳回');
