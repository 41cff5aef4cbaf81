/*
 * Gson-mapped model pairing an identifier object with an account ID string, with chainable and
 * void setters, value equality over both fields, and a multi-line toString that nests the
 * identifier's own output with indentation.
 */
package com.zenvitec.auth.model;

import com.google.gson.annotations.SerializedName;
import com.zenvitec.auth.ObjectUtil;

/**
 * Auth 모델
 **/
public class V1Auth {
    /**
     * Serialized under the JSON key "identifier"; its contents follow V1Identifier's own key
     * mappings.
     */
    @SerializedName("identifier")
    private V1Identifier identifier = null;

    @SerializedName("account_id")
    private String accountId = null;

    /**
     * Sets the field and returns this so calls can chain, e.g. new
     * V1Auth().accountId("a").identifier(id).
     */
    public V1Auth accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a V1Auth.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        V1Auth v1Auth = (V1Auth) o;
        return ObjectUtil.equals(this.identifier, v1Auth.identifier) &&
                ObjectUtil.equals(this.accountId, v1Auth.accountId);
    }

    public String getAccountId() {
        return accountId;
    }

    public V1Identifier getIdentifier() {
        return identifier;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields equals compares; change both together so equal objects
        // keep equal hashes.
        return ObjectUtil.hash(identifier, accountId);
    }

    public V1Auth identifier(V1Identifier identifier) {
        this.identifier = identifier;
        return this;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setIdentifier(V1Identifier identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class V1Auth {\n");

        sb.append("    identifier: ").append(toIndentedString(identifier)).append("\n");
        sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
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
        // Example: a nested "class V1Identifier {\n    ifa: x\n}" becomes "class V1Identifier {\n
        // ifa: x\n    }", so the nested lines sit one level under the "identifier:" label.
        return o.toString().replace("\n", "\n    ");
    }
}
