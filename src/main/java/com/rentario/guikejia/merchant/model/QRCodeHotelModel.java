/*
 * Splits a scanned string into an order number and a code, and records whether it fit that shape.
 */
package com.rentario.guikejia.merchant.model;

public class QRCodeHotelModel
{
    private boolean isMatch;
    private String orderNo;
    private String code;

    public boolean isMatch()
    {
        return isMatch;
    }

    public void setMatch(boolean match)
    {
        isMatch = match;
    }

    public String getOrderNo()
    {
        return orderNo;
    }

    public void setOrderNo(String orderNo)
    {
        this.orderNo = orderNo;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    // Parses "orderNo-code"; any other shape leaves the model unmatched
    public static QRCodeHotelModel qrHotelModelWithQRCodeString(String string)
    {
        QRCodeHotelModel model = new QRCodeHotelModel();
        // A null string throws NullPointerException here, so callers must pass non-null text.
        if (string.contains("-"))
        {
            // split takes a regex, but a lone hyphen is literal; trailing empty parts are dropped,
            // so "A1-" yields one part.
            String[] stringArray = string.split("-");
            // "A1-B2" gives two parts and matches; "A1-B2-C3" gives three and stays unmatched;
            // "-B2" gives an empty order number but still matches.
            if (stringArray.length == 2)
            {
                model.setMatch(true);
                model.setOrderNo(stringArray[0]);
                model.setCode(stringArray[1]);
            }
        }
        return model;
    }

}
