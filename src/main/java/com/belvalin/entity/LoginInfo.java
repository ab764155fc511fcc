package com.belvalin.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A saved account. name is the key, so saving the same name again replaces the entry; pass is ""
 * when flag (remember password) is false.
 */
public class LoginInfo extends RealmObject {
	@PrimaryKey
	private String name;
	private String pass;
	private boolean flag;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

}
