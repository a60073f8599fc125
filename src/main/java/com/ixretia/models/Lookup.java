/*
 * Bean for one keyed entry with seven String fields: classification, default currency, default
 * currency value, description, flag, key and ranking. Every field is text, including ranking.
 * Sorting by ranking therefore compares strings, so "10" sorts before "9".
 */
package com.ixretia.models;

public class Lookup {
    private String classification;
    private String defaultCurrency;
    /**
     * Monetary value kept as a String here, whereas Service stores its defaultCurrencyValue as a
     * Double.
     */
    private String defaultCurrencyValue;
    private String description;
    private String flag;
    private String key;
    private String ranking;

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public String getDefaultCurrencyValue() {
        return defaultCurrencyValue;
    }

    public void setDefaultCurrencyValue(String defaultCurrencyValue) {
        this.defaultCurrencyValue = defaultCurrencyValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }
}
