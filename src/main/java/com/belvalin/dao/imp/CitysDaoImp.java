/*
 * Looks up rows of the city table in the SQLite file citys.db and wraps each one in a Citys that
 * carries only AAB301 and, for queryCitys, AAB302. The constructor opens one readable handle that
 * both queries share, and each query closes it before returning.
 */
package com.belvalin.dao.imp;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvalin.dao.CitysDao;
import com.belvalin.db.DbHelper;
import com.belvalin.entity.Citys;

import java.util.ArrayList;

public class CitysDaoImp implements CitysDao {

	private DbHelper dbHelper;
	private SQLiteDatabase db_reader;
	private Citys citys;
	
	public CitysDaoImp(Context context){
		dbHelper = new DbHelper(context, "citys.db", null, 1);
		db_reader = dbHelper.getReadableDatabase();
	}

	@Override
	public ArrayList<Citys> queryCitys(String proName) {
		ArrayList<Citys> cityList = new ArrayList<>();
		//去区化
		String sql = "select * from (select AAB302,AAB301 from city where AAB302_ like ? and aab302 not like '%区%' ) x where AAB302 like '%市%' order by AAB301 asc;";
		// The bound pattern is proName + "%市%": a proName of "X" matches AAB302_ values that start
		// with X and contain 市, and a null proName becomes the text "null%市%".
		Cursor cursor = db_reader.rawQuery(sql, new String[]{proName+"%市%"});
		while(cursor.moveToNext()){
			String AAB301= cursor.getString(cursor.getColumnIndex("AAB301"));
			String AAB302 = cursor.getString(cursor.getColumnIndex("AAB302"));
			citys = new Citys(0, AAB301, AAB302, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
			cityList.add(citys);
		}
		cursor.close();
		// The handle is opened only in the constructor, so after this close the instance cannot
		// run another query.
		db_reader.close();
		return cityList;
	}

	/**
	 * 查询地区编号
	 * @param cityName 地区名
	 */
	@Override
	public  Citys queryCityID(String cityName){
		// Stays null when nothing matches; when several rows match, each pass replaces it, so the
		// last row read wins.
		Citys city = null;
		String sql = "select aab301 from city where aab302=?";
		Cursor cursor = db_reader.rawQuery(sql, new String[]{cityName});
		while(cursor.moveToNext()){
			String AAB301= cursor.getString(cursor.getColumnIndex("AAB301"));
			city = new Citys(0, AAB301, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		cursor.close();
		db_reader.close();
		return city;
	}

}
