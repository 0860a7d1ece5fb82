package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

/**
 * One request recorded by HttpLogInterceptor for the debug log screens. Each part is stored as
 * the labelled text the interceptor formats.
 */
public class LogInfoModel implements Serializable {

    private String methodDes;//请求方式
    private String urlHttpDes;//url
    private String headerRequestDes;//请求头
    private String bodyRequestDes;//请求参数
    private String bodyResponseDes;//返回数据
    private String curlDes;//curl命令

    public String getMethodDes() {
        return methodDes;
    }

    public void setMethodDes(String methodDes) {
        this.methodDes = methodDes;
    }

    public String getUrlHttpDes() {
        return urlHttpDes;
    }

    public void setUrlHttpDes(String urlHttpDes) {
        this.urlHttpDes = urlHttpDes;
    }

    public void setHeaderRequestDes(String headerRequestDes) {
        this.headerRequestDes = headerRequestDes;
    }

    public String getBodyRequestDes() {
        return bodyRequestDes;
    }

    public void setBodyRequestDes(String bodyRequestDes) {
        this.bodyRequestDes = bodyRequestDes;
    }

    public void setBodyResponseDes(String bodyResponseDes) {
        this.bodyResponseDes = bodyResponseDes;
    }

    public String getCurlDes() {
        return curlDes;
    }

    public void setCurlDes(String curlDes) {
        this.curlDes = curlDes;
    }

    /**
     * Full text of the record, one part a line: method, url, header, params and response. Parts not
     * set are left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String[] parts = {methodDes, urlHttpDes, headerRequestDes, bodyRequestDes, bodyResponseDes};
        for (String part : parts) {
            if (part != null) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
