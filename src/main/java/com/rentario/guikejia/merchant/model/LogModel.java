package com.rentario.guikejia.merchant.model;

import java.util.Map;

/**
 * Content of an rlog upload for a failed request; serialized with Gson, so the fields are the
 * JSON keys.
 */
public class LogModel {

    private String url;//请求地址
    private String err;//错误信息
    private Map<String, String> params;//请求参数

    public void setUrl(String url) {
        this.url = url;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
