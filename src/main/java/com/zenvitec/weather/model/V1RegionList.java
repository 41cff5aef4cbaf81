/*
 * Wraps the list of regions that Gson reads from the regions JSON key. The list starts null and is
 * created as an ArrayList on the first addRegionsItem call, while regions(...) or setRegions
 * replace it outright. equals and hashCode depend on the list alone.
 */
package com.zenvitec.weather.model;

import com.zenvitec.weather.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class V1RegionList {
  @SerializedName("regions")
  private List<V1Region> regions = null;

  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list on first use and then appends, so items keep insertion order and a null item
   * is stored as is.
   */
  public V1RegionList addRegionsItem(V1Region o) {
    if (this.regions == null) {
      this.regions = new ArrayList<V1Region>();
    }

    this.regions.add(o);
    return this;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && getClass() == o.getClass()) {
      V1RegionList v1RegionList = (V1RegionList) o;
      return ObjectUtil.equals(this.regions, v1RegionList.regions);
    } else {
      return false;
    }
  }

  /**
   * Returns the stored list itself, or null when nothing was set, parsed or added.
   */
  public List<V1Region> getRegions() {
    return regions;
  }

  public int hashCode() {
    return ObjectUtil.hash(this.regions);
  }

  public V1RegionList regions(List<V1Region> regions) {
    this.regions = regions;
    return this;
  }

  public void setRegions(List<V1Region> regions) {
    this.regions = regions;
  }

  /**
   * Nested regions print through their own toString, and toIndentedString pushes their lines four
   * spaces deeper.
   */
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class V1RegionList {\n");
    stringBuilder.append("    regions: ");
    stringBuilder.append(this.toIndentedString(this.regions));
    stringBuilder.append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
