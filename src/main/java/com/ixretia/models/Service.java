/*
 * Mutable bean for one service entry with twenty-two fields. They cover business unit, currency,
 * disconnection and reconnection history, a hardware link, product identifiers and status. Three
 * fields are typed objects (DisconnectionType, ProductStatus, ProductType); the rest are Strings
 * or boxed numbers and Booleans, all null until set. Nothing here derives one field from another,
 * so the day counters are not computed from the stored date strings and the two can disagree.
 */
package com.ixretia.models;

public class Service {
    private String businessUnit;
    private String classification;
    /**
     * Boxed Integer counter stored as given. For example, a lastDisconnectDate ten days old does
     * not make this 10 unless a caller sets it so.
     */
    private Integer daysSinceLastDisconnection;
    private Integer daysSinceLastReconnection;
    private String defaultCurrency;
    /**
     * A Double, unlike the String defaultCurrencyValue in Lookup. Binary floating point cannot
     * hold values such as 0.1 exactly.
     */
    private Double defaultCurrencyValue;
    private String description;
    private String flag;
    /**
     * Integer link number, null when unset. Nothing here checks it against any Hardware list.
     */
    private Integer hardwareLinkNumber;
    /**
     * Boxed Boolean read through getIsPrimary(). Null means unset, and unboxing it in a condition
     * throws NullPointerException.
     */
    private Boolean isPrimary;
    private String lastDisconnectDate;
    /**
     * Typed as DisconnectionType, while the date beside it is a String. The two are set
     * separately.
     */
    private DisconnectionType lastDisconnectReason;
    private String lastReconnectDate;
    private Integer number;
    /**
     * The field name keeps its underscore, and the accessors repeat it as getProduct_Key and
     * setProduct_Key.
     */
    private String product_Key;
    private String productDescription;
    private String productName;
    private String productUserKey;
    /**
     * Second numeric identifier alongside number. Both are boxed Integers, and neither is checked
     * for uniqueness.
     */
    private Integer psNumber;
    /**
     * Ranking is text, so string ordering applies and "10" sorts before "2".
     */
    private String ranking;
    private ProductStatus status;
    private ProductType type;

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public Integer getDaysSinceLastDisconnection() {
        return daysSinceLastDisconnection;
    }

    public void setDaysSinceLastDisconnection(Integer daysSinceLastDisconnection) {
        this.daysSinceLastDisconnection = daysSinceLastDisconnection;
    }

    public Integer getDaysSinceLastReconnection() {
        return daysSinceLastReconnection;
    }

    public void setDaysSinceLastReconnection(Integer daysSinceLastReconnection) {
        this.daysSinceLastReconnection = daysSinceLastReconnection;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public Double getDefaultCurrencyValue() {
        return defaultCurrencyValue;
    }

    public void setDefaultCurrencyValue(Double defaultCurrencyValue) {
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

    public Integer getHardwareLinkNumber() {
        return hardwareLinkNumber;
    }

    public void setHardwareLinkNumber(Integer hardwareLinkNumber) {
        this.hardwareLinkNumber = hardwareLinkNumber;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public String getLastDisconnectDate() {
        return lastDisconnectDate;
    }

    public void setLastDisconnectDate(String lastDisconnectDate) {
        this.lastDisconnectDate = lastDisconnectDate;
    }

    public DisconnectionType getLastDisconnectReason() {
        return lastDisconnectReason;
    }

    public void setLastDisconnectReason(DisconnectionType lastDisconnectReason) {
        this.lastDisconnectReason = lastDisconnectReason;
    }

    public String getLastReconnectDate() {
        return lastReconnectDate;
    }

    public void setLastReconnectDate(String lastReconnectDate) {
        this.lastReconnectDate = lastReconnectDate;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getProduct_Key() {
        return product_Key;
    }

    public void setProduct_Key(String product_Key) {
        this.product_Key = product_Key;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUserKey() {
        return productUserKey;
    }

    public void setProductUserKey(String productUserKey) {
        this.productUserKey = productUserKey;
    }

    public Integer getPsNumber() {
        return psNumber;
    }

    public void setPsNumber(Integer psNumber) {
        this.psNumber = psNumber;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public ProductStatus getStatus() {
        return status;
    }

    public void setStatus(ProductStatus status) {
        this.status = status;
    }

    public ProductType getType() {
        return type;
    }

    public void setType(ProductType type) {
        this.type = type;
    }
}
