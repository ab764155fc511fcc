/*
 * Builds NoticeContext objects for Notification, either from an event context or from a system
 * code and exception.
 */
package com.belvalin.wsscclib.xtpt.notice;

import com.belvalin.wsscclib.xtpt.api.NoticeLevel;
import com.belvalin.wsscclib.xtpt.api.XtptEventContext;
import com.belvalin.wsscclib.xtpt.api.notice.NoticeContext;

public class NoticeContextBuilder {
	
	public static NoticeContext build(XtptEventContext xtptEventContext,NoticeLevel noticeLevel){
		// The system code is the code of the event's message and the exception is the one carried
		// by the event.
		return new DefaultNoticeContext(xtptEventContext.getMessage().getCode(), 
				noticeLevel, 
				xtptEventContext.getException());
	}
	
	/**
	 * Contexts built this way always carry the ERROR level.
	 */
	public static NoticeContext build(String sysCode,Throwable exception){
		return new DefaultNoticeContext(sysCode, NoticeLevel.ERROR, exception);
	}
}
