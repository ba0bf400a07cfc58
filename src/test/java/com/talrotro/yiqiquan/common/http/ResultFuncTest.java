/*
 * Checks how ResultFunc and ResultFuncAttrs unwrap a server envelope that Gson has parsed. On
 * error_code 1 they return the payload: data for HttpResult, attrs for HttpResult2. On code 3 they
 * throw an ApiException whose message is just "3". On code 0 the ApiException carries the
 * envelope's msg instead.
 */
package com.talrotro.yiqiquan.common.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * The rules ResultFunc and ResultFuncAttrs apply to the server's envelopes.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultFuncTest {

    /**
     * The TypeToken keeps the full generic type, such as HttpResult<List<String>>, which a plain
     * Class object cannot express, so Gson can build the payload with its element type.
     */
    private static <T> T parse(String json, TypeToken<T> type) {
        return new Gson().fromJson(json, type.getType());
    }

    /**
     * Returns the message of the ApiException the call throws; any other exception passes through
     * and fails the test.
     */
    private static String failure(Runnable call) {
        try {
            call.run();
        } catch (ApiException e) {
            return e.getMessage();
        }
        // The call returned normally, so the test fails here; the return below exists only so the
        // method compiles.
        fail("no ApiException");
        return null;
    }

    @Test
    public void codeOneHandsOnThePayload() {
        HttpResult<List<String>> data = parse("{\"error_code\":1,\"msg\":\"ok\",\"data\":[\"a\",\"b\"]}",
                new TypeToken<HttpResult<List<String>>>() {});
        assertEquals(2, new ResultFunc<List<String>>().call(data).size());
        HttpResult2<String> attrs = parse("{\"error_code\":1,\"msg\":\"ok\",\"attrs\":\"x\"}",
                new TypeToken<HttpResult2<String>>() {});
        assertEquals("x", new ResultFuncAttrs<String>().call(attrs));
    }

    @Test
    public void codeThreeAndOtherCodesThrow() {
        final HttpResult<Object> expired = parse("{\"error_code\":3,\"msg\":\"token失效\"}",
                new TypeToken<HttpResult<Object>>() {});
        final HttpResult2<Object> wrong = parse("{\"error_code\":0,\"msg\":\"密码错误\"}",
                new TypeToken<HttpResult2<Object>>() {});
        final HttpResult2<Object> expired2 = parse("{\"error_code\":3,\"msg\":\"token失效\"}",
                new TypeToken<HttpResult2<Object>>() {});
        // Code 3 gives the bare code "3" as the message from both funcs, whatever the msg says,
        // while code 0 below gives the envelope's msg.
        assertEquals("3", failure(new Runnable() {
            public void run() {
                new ResultFunc<Object>().call(expired);
            }
        }));
        assertEquals("3", failure(new Runnable() {
            public void run() {
                new ResultFuncAttrs<Object>().call(expired2);
            }
        }));
        assertEquals("密码错误", failure(new Runnable() {
            public void run() {
                new ResultFuncAttrs<Object>().call(wrong);
            }
        }));
    }
}
