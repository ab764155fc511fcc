/*
 * Static registry that fans an event out to registered Callable listeners. onCall creates a shared
 * scheduled thread pool on first use. It then runs asynchronous components on that pool and
 * synchronous ones inline on the caller's thread, in registration order.
 */
package com.belvalin.wsscclib.xtpt.component;

import com.belvalin.wsscclib.xtpt.api.XtptEventContext;
import com.belvalin.wsscclib.xtpt.api.lifecycle.Callable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 事件组件<br>
 * 作为监听器来调用
 */
public class Components {

	private static ExecutorService executorService;
	private static final Collection<Callable> components = Collections.synchronizedCollection(new ArrayList<Callable>()); //线程安全
	private static boolean init = false;
	/**
	 * Read only when the pool is first created, so changes made after the first onCall have no
	 * effect.
	 */
	private static int maxPoolSize = 2;

	/**
	 * 设置固定线程maxPoolSize
	 * 
	 * @param maxPoolSize
	 */
	public static void setMaxPoolSize(int maxPoolSize) {
		Components.maxPoolSize = maxPoolSize;
	}

	/**
	 * 初始化
	 */
	private static synchronized void initialize() {
		if (!init) {
			executorService = Executors.newScheduledThreadPool(maxPoolSize);
			init = true;
		}
	}

	/**
	 * 注册组件
	 * 
	 * @param component
	 */
	public static void register(Callable component) {
		components.add(component);
	}

	/**
	 * 事件回调
	 * 
	 * @param event
	 */
	public static void onCall(final XtptEventContext event) {
		if (event != null) {
			if (!init) {
				initialize();
			}
			
			// Iterates a snapshot, so components registered during dispatch are not visited and
			// the loop cannot hit a concurrent modification.
			for (final Callable component : new ArrayList<Callable>(components)) {
				if (component.isAsynchronous()) {
					executorService.submit(new Runnable() {
						@Override
						public void run() {
							try {
								component.onCall(event);
							} catch (Exception ignored) {
								// 异步调用的异常被忽略
							}
						}
					});
				}else {
					try {
						component.onCall(event);
					} catch (Exception e) {
						// The failure is recorded on the event and the loop continues; a later
						// failing component overwrites the earlier exception.
						event.setException(e);
					}
				}
			}
		}
	}
}
