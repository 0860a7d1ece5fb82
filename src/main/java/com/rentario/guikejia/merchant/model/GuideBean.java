package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

/**
 * Reply of the flash ad request, handed to GuideActivity as the extra "AD". The guide pages are
 * fixed images, so no field of the reply is read.
 */
public class GuideBean implements Serializable {
}
