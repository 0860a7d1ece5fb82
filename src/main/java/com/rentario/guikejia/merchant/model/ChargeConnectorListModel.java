/*
 * Wraps a list of ChargeConnector entries, each holding six String fields with plain accessors.
 * The list is null until setList is called, so callers must check for null before iterating.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

public class ChargeConnectorListModel implements Serializable {

    public void setList(List<ChargeConnector> list) {
        this.list = list;
    }

    public List<ChargeConnector> getList() {
        return list;
    }

    /**
     * The field is declared after its accessors, which is legal Java. getList returns this same
     * reference, so changes made through it are seen by the holder.
     */
    private List<ChargeConnector> list;


    /**
     * Static nested, so it holds no reference to an enclosing ChargeConnectorListModel and can be
     * created and serialized on its own. Every value, including wait_time and max_kw, is a String
     * that must be parsed before any arithmetic.
     */
    public static class ChargeConnector implements Serializable{
        private String connector_id;
        private String name;
        private String status;
        private String charge_soc;
        private String wait_time;
        private String max_kw;

        public String getConnector_id() {
            return connector_id;
        }

        public void setConnector_id(String connector_id) {
            this.connector_id = connector_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCharge_soc() {
            return charge_soc;
        }

        public void setCharge_soc(String charge_soc) {
            this.charge_soc = charge_soc;
        }

        public String getWait_time() {
            return wait_time;
        }

        public void setWait_time(String wait_time) {
            this.wait_time = wait_time;
        }

        public String getMax_kw() {
            return max_kw;
        }

        public void setMax_kw(String max_kw) {
            this.max_kw = max_kw;
        }
    }
}
