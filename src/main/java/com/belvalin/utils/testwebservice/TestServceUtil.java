/*
 * Fills the caller's TestService for one SDRSYBMX page request from the card user's id number,
 * name, mark and uniqermark, and returns the answer, or null on any exception.
 */
package com.belvalin.utils.testwebservice;

import com.belvalin.entity.SBLoginUser;

/**
 * 社保卡消费明细分页查询。
 */
public class TestServceUtil {

	public static String getSBMXResult(TestService service, String pageNo, SBLoginUser user) {
		try {
			service.initMessage("I90010", "SDRSYBMX", "I90010", "O90010");
			service.addData("aac002", user.getSfzhm());
			service.addData("aac003", user.getName());
			service.addData("pageNo", pageNo);
			service.addData("mark", user.getMark());
			service.addData("uniqermark", user.getUniqermark());
			return service.doCall1("I90009");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
