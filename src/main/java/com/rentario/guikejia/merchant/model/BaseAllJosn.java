package com.rentario.guikejia.merchant.model;

/**
 * Reply whose data the app does not read (order cancel). It is parsed and dropped.
 */
public class BaseAllJosn {
}
