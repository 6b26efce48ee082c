/*
 * Shared fixtures for the tests: a Spring context that scans com.renrarix.common, built once on
 * first request and reused by every caller, and a loopback HTTP server that hands every path to
 * one handler. Callers own the returned server and stop it themselves.
 */
package com.renrarix.common;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 测试公用：Spring 上下文与本机 HTTP 服务
 */
public class TestSupport {

    public static final String JWT_SECRET = "test-secret";

    /**
     * Null until the first call to context(); synchronized on the class so two threads cannot
     * build two contexts.
     */
    private static ApplicationContext context;

    /**
     * 与调用方一样启动扫描 com.renrarix.common 的上下文，jwt.secret 先于 JwtUtil 加载设置
     */
    public static synchronized ApplicationContext context() {
        if (context == null) {
            System.setProperty("jwt.secret", JWT_SECRET);
            context = new AnnotationConfigApplicationContext("com.renrarix.common");
        }
        return context;
    }

    /**
     * 在 127.0.0.1 的随机端口启动 HTTP 服务
     */
    public static HttpServer server(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free port; callers read it back with
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }
}
