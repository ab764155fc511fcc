package com.belvalin.dao;

import com.belvalin.entity.Citys;

import java.util.ArrayList;

/**
 * Read-only lookups over the city table, keyed by a region name.
 */
public interface CitysDao {


	/**
	 * 查询所有有市的地区
	 *
	 * @param proName 地区
	 * @return ArrayList<Citys>
	 */
	public ArrayList<Citys> queryCitys(String proName);

	/**
	 * 查询地区编号
	 */
		public Citys queryCityID(String cityName);
}
