/*
 * Gson-mapped model of three strings, ifa, an app ID and a publisher user ID, used as the body
 * that AuthServiceApi.createAuth posts and as part of V1Auth. Each field has a chainable setter
 * returning this and a plain void setter. equals, hashCode and toString all work over the same
 * three fields.
 */
package com.zenvitec.auth.model;

import com.google.gson.annotations.SerializedName;
import com.zenvitec.auth.ObjectUtil;

/**
 * Identifier 모델
 **/
public class V1Identifier {
    /**
     * JSON key and Java name coincide here; the other two fields map snake_case keys such as
     * "app_id" to camelCase names.
     */
    @SerializedName("ifa")
    private String ifa = null;

    @SerializedName("app_id")
    private String appId = null;

    @SerializedName("publisher_user_id")
    private String publisherUserId = null;

    public V1Identifier appId(String appId) {
        this.appId = appId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or any other class, subclasses included, compares unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        V1Identifier v1Identifier = (V1Identifier) o;
        // All three fields must match; two identifiers differing only in publisherUserId are
        // unequal.
        return ObjectUtil.equals(this.ifa, v1Identifier.ifa) &&
                ObjectUtil.equals(this.appId, v1Identifier.appId) &&
                ObjectUtil.equals(this.publisherUserId, v1Identifier.publisherUserId);
    }

    public String getAppId() {
        return appId;
    }

    public String getIfa() {
        return ifa;
    }

    public String getPublisherUserId() {
        return publisherUserId;
    }

    @Override
    public int hashCode() {
        // Keep this field list in step with equals, or equal identifiers could land in different
        // hash buckets.
        return ObjectUtil.hash(ifa, appId, publisherUserId);
    }

    public V1Identifier ifa(String ifa) {
        this.ifa = ifa;
        return this;
    }

    public V1Identifier publisherUserId(String publisherUserId) {
        this.publisherUserId = publisherUserId;
        return this;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIfa(String ifa) {
        this.ifa = ifa;
    }

    public void setPublisherUserId(String publisherUserId) {
        this.publisherUserId = publisherUserId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class V1Identifier {\n");

        sb.append("    ifa: ").append(toIndentedString(ifa)).append("\n");
        sb.append("    appId: ").append(toIndentedString(appId)).append("\n");
        sb.append("    publisherUserId: ").append(toIndentedString(publisherUserId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only values containing newlines change; a plain string such as an app ID prints
        // unchanged after its label, and null prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }
}
