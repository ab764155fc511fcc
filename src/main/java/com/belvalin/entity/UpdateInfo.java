package com.belvalin.entity;

/**
 * One &lt;message&gt; of the update site's message.xml. Fields the file leaves out stay null.
 */
public class UpdateInfo {
	// 版本号
	private String version;
	// 更新说明
	private String description;
	// 启动页信息
	private String loginfo;
	// 登录名称
	private String name;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLoginfo() {
		return loginfo;
	}

	public void setLoginfo(String loginfo) {
		this.loginfo = loginfo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public UpdateInfo() {
		super();
	}

}
