/*
 * Sort settings held as a string map, read by ResultList under the keys "sortField" and
 * "sortFlag".
 */
package com.ralreno.strategy.common.pojo.impl;

import com.ralreno.strategy.common.pojo.inter.ISortParamer;

import java.util.HashMap;
import java.util.Map;

public class SortParamer implements ISortParamer {

	/**
	 * Starts as an empty map, so getSortMap returns a map without any set-up step unless
	 * setSortMap(null) is called.
	 */
	private Map<String, String> sortMap = new HashMap<String, String>();

	public Map<String, String> getSortMap() {
		return sortMap;
	}

	public void setSortMap(Map<String, String> sortMap) {
		this.sortMap = sortMap;
	}
}
