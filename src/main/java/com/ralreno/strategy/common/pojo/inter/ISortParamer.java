/*
 * Contract for a sort map keyed by "sortField" and "sortFlag".
 */
package com.ralreno.strategy.common.pojo.inter;

import java.util.Map;

/**
 * 排序器：sortFlag 排序方向，sortField 排序字段
 */
public interface ISortParamer {

	Map<String, String> getSortMap();

	void setSortMap(Map<String, String> sortMap);
}
