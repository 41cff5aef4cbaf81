/*
 * Holds one region as a name and a code string, each mapped by Gson from the JSON key of the same
 * name. Both fields start null, can be set fluently or through setters, and drive equals, hashCode
 * and toString.
 */
package com.zenvitec.weather.model;

import com.zenvitec.weather.ObjectUtil;

import com.google.gson.annotations.SerializedName;

public class V1Region {

  @SerializedName("name")
  private String name = null;

  @SerializedName("code")
  private String code = null;

  /**
   * Null prints as "null", and newlines in a value are followed by four spaces to keep nested text
   * indented.
   */
  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public V1Region code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Matches only the exact same class, and then only when both name and code agree through
   * ObjectUtil.equals.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && getClass() == o.getClass()) {
      V1Region v1Region = (V1Region) o;
      if (ObjectUtil.equals(this.name, v1Region.name) && ObjectUtil.equals(this.code, v1Region.code)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  /**
   * Hashes name and code, the same pair that equals compares.
   */
  public int hashCode() {
    return ObjectUtil.hash(this.name, this.code);
  }

  public V1Region name(String name) {
    this.name = name;
    return this;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class V1Region {\n");
    stringBuilder.append("    name: ");
    stringBuilder.append(this.toIndentedString(this.name));
    stringBuilder.append("\n");
    stringBuilder.append("    code: ");
    stringBuilder.append(this.toIndentedString(this.code));
    stringBuilder.append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
