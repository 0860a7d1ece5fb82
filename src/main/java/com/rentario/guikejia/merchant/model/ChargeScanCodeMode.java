/*
 * An empty Serializable class with no fields or methods.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

public class ChargeScanCodeMode implements Serializable {
}
