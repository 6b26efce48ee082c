package com.renrarix.common.base.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renrarix.common.TestSupport;
import com.renrarix.common.base.service.FeignClientService;
import com.sun.net.httpserver.HttpServer;

import feign.RequestInterceptor;
import feign.RequestLine;
import feign.RequestTemplate;

import org.junit.jupiter.api.Test;

/**
 * Runs FeignClientService against a loopback server that echoes the request path and the X-Token
 * header. It calls once by full URL, once by host and port as a name, and once by name with an
 * interceptor class that adds the header.
 */
class FeignClientServiceImplTest {

    interface HelloClient {
        @RequestLine("GET /hello")
        String hello();
    }

    /**
     * Adds the fixed header X-Token: t1 to each request it is applied to.
     */
    public static class TokenInterceptor implements RequestInterceptor {
        @Override
        public void apply(RequestTemplate template) {
            template.header("X-Token", "t1");
        }
    }

    @Test
    void invokesByUrlByNameAndWithInterceptor() throws Exception {
        HttpServer server = TestSupport.server(exchange -> {
            // Echo body is the path, a space, then the X-Token value, which prints as null when
            // the header is absent.
            byte[] body = (exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("X-Token")).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            FeignClientService service = TestSupport.context().getBean(FeignClientService.class);
            int port = server.getAddress().getPort();
            // doInvokeUrl takes a full URL with scheme, and no interceptor is given, so the header
            // part reads null.
            assertEquals("/hello null", service.doInvokeUrl("http://127.0.0.1:" + port, HelloClient.class, HelloClient::hello));
            // doInvokeName takes host and port without a scheme, and reaches the same server.
            assertEquals("/hello null", service.doInvokeName("localhost:" + port, HelloClient.class, HelloClient::hello));
            // Passing the interceptor class puts t1 into the echoed header.
            assertEquals("/hello t1", service.doInvokeName("localhost:" + port, HelloClient.class, HelloClient::hello, TokenInterceptor.class));
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
