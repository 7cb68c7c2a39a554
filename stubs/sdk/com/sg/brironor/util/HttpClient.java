/*
 * Posts the params as a form on a new thread, then calls success with the body on 200, otherwise
 * fail with the code, or with -1 after any exception.
 */
package com.sg.brironor.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 渠道SDK的替身（stand-in for the channel SDK）：在后台线程发一个HTTP POST */
public class HttpClient {

	public static abstract class Request {
		final String params;

		public Request(String params) {
			this.params = params;
		}

		/** 服务器答200时调用，msg为答复正文 */
		public abstract void success(String msg) throws Exception;

		/** 其它答复码，连不上时为-1 */
		public abstract void fail(int code);
	}

	public static void sendRequest(final Request request, final String url, final int timeout) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				int code = -1;
				String msg = null;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					c.setConnectTimeout(timeout);
					c.setReadTimeout(timeout);
					c.setDoOutput(true);
					c.setRequestMethod("POST");
					c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					try (OutputStream os = c.getOutputStream()) {
						os.write(request.params.getBytes("utf-8"));
					}
					code = c.getResponseCode();
					if (code == 200) {
						ByteArrayOutputStream bs = new ByteArrayOutputStream();
						try (InputStream is = c.getInputStream()) {
							is.transferTo(bs);
						}
						msg = bs.toString("utf-8");
					}
					c.disconnect();
				} catch (Exception e) {
					code = -1;
				}
				try {
					if (code == 200) {
						request.success(msg);
					} else {
						request.fail(code);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, "HttpClient").start();
	}
}
