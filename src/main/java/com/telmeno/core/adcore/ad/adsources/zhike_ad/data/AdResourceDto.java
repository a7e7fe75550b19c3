package com.telmeno.core.adcore.ad.adsources.zhike_ad.data;

import java.io.Serializable;

import unnamed.StringDecoder;

public class AdResourceDto implements Serializable {


  private   String adPlatform;


  private   String adSourceId;


  private   String adType;

  private   String categoryName;

  private  int id;

  private   String launch;

  private   String name;

  private   String packageName;

  private   String prdId;

  private   String clickUrl;

  public String getAdPlatform() {
    long currentTimeMillis = System.currentTimeMillis();
    String adPlatform = this.adPlatform;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return adPlatform;
  }

  public String getAdSourceId() {
    long currentTimeMillis = System.currentTimeMillis();
    String adSourceId = this.adSourceId;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return adSourceId;
  }

  public String getAdType() {
    long currentTimeMillis = System.currentTimeMillis();
    String adType = this.adType;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return adType;
  }

  public String getCategoryName() {
    long currentTimeMillis = System.currentTimeMillis();
    String categoryName = this.categoryName;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return categoryName;
  }

  public int getId() {
    long currentTimeMillis = System.currentTimeMillis();
    int id = this.id;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return id;
  }

  public String getLaunch() {
    long currentTimeMillis = System.currentTimeMillis();
    String launch = this.launch;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return launch;
  }

  public String getName() {
    long currentTimeMillis = System.currentTimeMillis();
    String name = this.name;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return name;
  }

  public String getPackageName() {
    long currentTimeMillis = System.currentTimeMillis();
    String packageName = this.packageName;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return packageName;
  }

  public String getPrdId() {
    long currentTimeMillis = System.currentTimeMillis();
    String prdId = this.prdId;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return prdId;
  }

  public String getClickUrl() {
    long currentTimeMillis = System.currentTimeMillis();
    String clickUrl = this.clickUrl;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
    return clickUrl;
  }

  public void setAdPlatform(String adPlatform) {
    long currentTimeMillis = System.currentTimeMillis();
    this.adPlatform = adPlatform;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setAdSourceId(String adSourceId) {
    long currentTimeMillis = System.currentTimeMillis();
    this.adSourceId = adSourceId;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setAdType(String adType) {
    long currentTimeMillis = System.currentTimeMillis();
    this.adType = adType;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setCategoryName(String categoryName) {
    long currentTimeMillis = System.currentTimeMillis();
    this.categoryName = categoryName;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setId(int id) {
    long currentTimeMillis = System.currentTimeMillis();
    this.id = id;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setLaunch(String launch) {
    long currentTimeMillis = System.currentTimeMillis();
    this.launch = launch;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setName(String name) {
    long currentTimeMillis = System.currentTimeMillis();
    this.name = name;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setPackageName(String packageName) {
    long currentTimeMillis = System.currentTimeMillis();
    this.packageName = packageName;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setPrdId(String prdId) {
    long currentTimeMillis = System.currentTimeMillis();
    this.prdId = prdId;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  public void setClickUrl(String clickUrl) {
    long currentTimeMillis = System.currentTimeMillis();
    this.clickUrl = clickUrl;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299669L) {
      System.out.println(l + "ms)");
    }
  }

  @Override
  public String toString() {
    long currentTimeMillis = System.currentTimeMillis();
    String s = StringDecoder.decode("") + getAdPlatform() + StringDecoder.decode("") + getAdSourceId() + StringDecoder.decode("") + getAdType() + StringDecoder.decode("") + getCategoryName() + StringDecoder.decode("") + getId() + StringDecoder.decode("") + getLaunch() + StringDecoder.decode("") + getName() + StringDecoder.decode("") + getPackageName() + StringDecoder.decode("") + getPrdId() + StringDecoder.decode("") + getClickUrl() + StringDecoder.decode("");
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return s;
  }

@Override
  public boolean equals(final Object o) {
    long currentTimeMillis = System.currentTimeMillis();
    if (o == this) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299669L) {
        System.out.println(l + "ms)");
      }
      return true;
    }
    if (!(o instanceof AdResourceDto)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299669L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    final AdResourceDto other = (AdResourceDto) o;
    if (!other.canEqual((Object) this)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299669L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    if (this.getId()
        != other.getId()) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299669L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
        final Object this$adPlatform = this.getAdPlatform();
        final Object other$adPlatform = other.getAdPlatform();
        if (this$adPlatform == null ? other$adPlatform != null :
            !this$adPlatform.equals(other$adPlatform)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        final Object this$adSourceId = this.getAdSourceId();
        final Object other$adSourceId = other.getAdSourceId();
        if (this$adSourceId == null ? other$adSourceId != null :
            !this$adSourceId.equals(other$adSourceId)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        final Object this$adType = this.getAdType();
        final Object other$adType = other.getAdType();
        if (this$adType == null ? other$adType != null :
            !this$adType.equals(other$adType)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        final Object this$categoryName = this.getCategoryName();
        final Object other$categoryName = other.getCategoryName();
        if (this$categoryName == null ? other$categoryName != null :
            !this$categoryName.equals(other$categoryName)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        final Object this$launch = this.getLaunch();
        final Object other$launch = other.getLaunch();
        if (this$launch == null ? other$launch != null : !this$launch.equals(other$launch)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        final Object this$packageName = this.getPackageName();
        final Object other$packageName = other.getPackageName();
        if (this$packageName == null ? other$packageName != null :
            !this$packageName.equals(other$packageName)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        final Object this$prdId = this.getPrdId();
        final Object other$prdId = other.getPrdId();
        if (this$prdId == null ? other$prdId != null : !this$prdId.equals(other$prdId)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        final Object this$clickUrl = this.getClickUrl();
        final Object other$clickUrl = other.getClickUrl();
        if (this$clickUrl == null ? other$clickUrl != null : !this$clickUrl.equals(other$clickUrl)) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1660746299669L) {
            System.out.println(l + "ms)");
          }
          return false;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299669L) {
          System.out.println(l + "ms)");
        }
        return true;
      }
    
      public boolean canEqual(final Object other) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = other instanceof AdResourceDto;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299669L) {
          System.out.println(l + "ms)");
        }
        return result;
      }
    
      @Override
      public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        final Object $adPlatform = this.getAdPlatform();
        result = result * PRIME + ($adPlatform == null ? 43 : $adPlatform.hashCode());
        final Object $adSourceId = this.getAdSourceId();
        result = result * PRIME + ($adSourceId == null ? 43 : $adSourceId.hashCode());
        final Object $adType = this.getAdType();
        result = result * PRIME + ($adType == null ? 43 : $adType.hashCode());
        final Object $categoryName = this.getCategoryName();
        result = result * PRIME + ($categoryName == null ? 43 : $categoryName.hashCode());
        final Object $launch = this.getLaunch();
        result = result * PRIME + ($launch == null ? 43 : $launch.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $packageName = this.getPackageName();
        result = result * PRIME + ($packageName == null ? 43 : $packageName.hashCode());
        final Object $prdId = this.getPrdId();
        result = result * PRIME + ($prdId == null ? 43 : $prdId.hashCode());
        final Object $clickUrl = this.getClickUrl();
        result = result * PRIME + ($clickUrl == null ? 43 : $clickUrl.hashCode());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299670L) {
          System.out.println(l + "ms)");
        }
        return result;
      }
    }
