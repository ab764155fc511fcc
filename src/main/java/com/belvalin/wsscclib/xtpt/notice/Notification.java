/*
 * Dispatches notices to registered NoticeService instances on a shared thread pool. Services
 * register once into a synchronized list; each notice call lazily builds the pool on first use,
 * defaults a missing level to ERROR, and submits one task per service whose level ordinal does not
 * exceed the notice's. Other notice overloads build a context through NoticeContextBuilder and end
 * in the NoticeContext overload.
 */
package com.belvalin.wsscclib.xtpt.notice;

import com.belvalin.wsscclib.xtpt.api.NoticeLevel;
import com.belvalin.wsscclib.xtpt.api.XtptEventContext;
import com.belvalin.wsscclib.xtpt.api.notice.NoticeContext;
import com.belvalin.wsscclib.xtpt.api.notice.NoticeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Notification {
	
	private static ExecutorService executorService;
	
	private static final Log logger = LogFactory.getLog("Notification");
	
	private static Collection<NoticeService> services;
	
	/**
	 * Set once the pool exists; after that maxPoolSize changes have no effect.
	 */
	private static boolean init = false;
	
	private static int maxPoolSize = 2;
	
	static{
		services = Collections.synchronizedCollection(new ArrayList<NoticeService>());
	}
	
	/**
	 * Only matters if called before the first notice, since the pool is created once.
	 */
	public static void setMaxPoolSize(int maxPoolSize) {
		Notification.maxPoolSize = maxPoolSize;
	}

	/**
	 * A service without a level is given ERROR, so its level is never null when compared in
	 * notice.
	 */
	public static void register(NoticeService service){
		if(service.getNoticeLevel()==null)
			service.setNoticeLevel(NoticeLevel.ERROR);
		
		services.add(service);
	}
	
	/**
	 * Synchronized and rechecking init, so concurrent first notices create only one pool.
	 */
	private static synchronized void initialize(){
		if(!init){
			executorService = Executors.newScheduledThreadPool(maxPoolSize);
			init = true;
		}
	}
	
	public static void notice(XtptEventContext xtptEventContext){
		notice(xtptEventContext, NoticeLevel.ERROR);
	}
	
	public static void notice(XtptEventContext xtptEventContext,NoticeLevel noticeLevel){
		notice(NoticeContextBuilder.build(xtptEventContext, noticeLevel));
	}
	
	public static void notice(String sysCode,Throwable exception){
		notice(NoticeContextBuilder.build(sysCode, exception));
	}
	
	/**
	 * A null context is ignored without error.
	 */
	public static void notice(final NoticeContext context){
		if(context!=null){
			//初始化线程池
			if(!init){
				initialize();
			}
			
			//通过通知级别进行分发
			if(context.getNoticeLevel()==null){
				context.setNoticeLevel(NoticeLevel.ERROR);
			}
			// Iterates over a copy of the services, so a register call during dispatch does not
			// disturb the loop.
			for(final NoticeService service:new ArrayList<NoticeService>(services)){
				// A service is called when its level ordinal is at most the notice's; for example
				// a service at ERROR receives any notice at ERROR, since the ordinals are equal.
				if(service.getNoticeLevel().ordinal()<=context.getNoticeLevel().ordinal()){
					logger.debug(String.format("submit notice[%s].", service.getName()));
					// Each service runs on a pool thread, so notice returns without waiting for
					// doNotice to finish.
					executorService.submit(new Runnable() {
						@Override
						public void run() {
							logger.debug(String.format("notice[%s] start.", service.getName()));
							service.doNotice(context);
							logger.debug(String.format("notice[%s] finish.", service.getName()));
						}
					});
				}
			}
		}
	}
}
