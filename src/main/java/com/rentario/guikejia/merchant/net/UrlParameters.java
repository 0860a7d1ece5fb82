package com.rentario.guikejia.merchant.net;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: a relative path, form fields, file parts and extra headers. Fields keep the order
 * they were added in, and every value is stored as text, so a JSON body sends "page":"1".
 */
public class UrlParameters {

    /**
     * How a file part is sent. IMAGE and FILE values are InputStreams; a JSON value becomes the
     * whole request body.
     */
    public enum FileType {
        IMAGE, FILE, JSON
    }

    private String url;
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final LinkedHashMap<String, FileType> fileTypes = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<Object>> fileValues = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private boolean nullFile = false;

    public UrlParameters() {
    }

    public String getUrl() {
        return url;
    }

    /**
     * Path relative to the host, without a leading '/', e.g. "upgrade/version/ANDROID".
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A null value is stored as "", so the signature, the JSON body and the query agree.
     */
    public void add(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void add(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void add(String key, long value) {
        params.put(key, String.valueOf(value));
    }

    public void add(String key, double value) {
        params.put(key, String.valueOf(value));
    }

    /**
     * Any other value (Integer, BigDecimal...) is stored as its toString(); null as "".
     */
    public void add(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
    }

    /**
     * Adds a file part. For IMAGE and FILE the file at path is opened now and sent as a stream;
     * if it cannot be opened nothing is added and isNullFile() becomes true, so the request still
     * goes out as multipart without the file. For JSON, path is the value itself.
     */
    public void addFile(String key, String path, FileType type) {
        Object value;
        if (type == FileType.JSON) {
            value = path;
        } else {
            try {
                value = new FileInputStream(path);
            } catch (IOException | RuntimeException e) {
                Log.e("UrlParameters", "cannot open " + path + ": " + e.getMessage());
                nullFile = true;
                return;
            }
        }
        fileTypes.put(key, type);
        List<Object> values = fileValues.get(key);
        if (values == null) {
            values = new ArrayList<>();
            fileValues.put(key, values);
        }
        values.add(value);
    }

    /**
     * The live field map, in insertion order. Changes to it (such as the sign fields added by
     * AppUtil.convertData) show up in getKeys and getValue.
     */
    public Map<String, String> getParamsMap() {
        return params;
    }

    /**
     * Snapshot of the field names, in order.
     */
    public List<String> getKeys() {
        return new ArrayList<>(params.keySet());
    }

    public String getValue(String key) {
        return params.get(key);
    }

    public Collection<String> getFileKeys() {
        return fileTypes.keySet();
    }

    public FileType getFileType(String key) {
        return fileTypes.get(key);
    }

    public List<Object> getFileValues(String key) {
        List<Object> values = fileValues.get(key);
        return values == null ? new ArrayList<>() : values;
    }

    public Collection<String> getHanderKeys() {
        return headers.keySet();
    }

    public String getHanderValue(String key) {
        return headers.get(key);
    }

    /**
     * True when a file part was asked for but its file could not be opened.
     */
    public boolean isNullFile() {
        return nullFile;
    }
}
