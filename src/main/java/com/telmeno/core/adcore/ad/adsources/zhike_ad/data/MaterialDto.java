package com.telmeno.core.adcore.ad.adsources.zhike_ad.data;

import android.text.TextUtils;

import java.io.Serializable;

import unnamed.StringDecoder;

public class MaterialDto implements Serializable {

  private   String button;

  private   String detail;

  private   String icons;

  private   int id;

  private   String image;

  private   String label;

  private   String video;

  public boolean canEqual(Object o) {
    long currentTimeMillis = System.currentTimeMillis();
    boolean result = o instanceof MaterialDto;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return result;
  }

  @Override
  public boolean equals(final Object o) {
    long currentTimeMillis = System.currentTimeMillis();
    if (o == this) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return true;
    }
    if (!(o instanceof MaterialDto)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    final MaterialDto other = (MaterialDto) o;
    if (!other.canEqual((Object) this)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    if (this.getId() != other.getId()) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    final Object this$button = this.getButton();
    final Object other$button = other.getButton();
    if (this$button == null ? other$button != null : !this$button.equals(other$button)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    final Object this$detail = this.getDetail();
    final Object other$detail = other.getDetail();
    if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    final Object this$icons = this.getIcons();
    final Object other$icons = other.getIcons();
    if (this$icons == null ? other$icons != null : !this$icons.equals(other$icons)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    final Object this$image = this.getImage();
    final Object other$image = other.getImage();
    if (this$image == null ? other$image != null : !this$image.equals(other$image)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    final Object this$label = this.getLabel();
    final Object other$label = other.getLabel();
    if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    final Object this$video = this.getVideo();
    final Object other$video = other.getVideo();
    if (this$video == null ? other$video != null : !this$video.equals(other$video)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1660746299670L) {
        System.out.println(l + "ms)");
      }
      return false;
    }
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return true;
  }

  public String getButton() {
    long currentTimeMillis = System.currentTimeMillis();
    String s = TextUtils.isEmpty(button) ? StringDecoder.decode("") : button;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return s;
  }

  public String getDetail() {
    long currentTimeMillis = System.currentTimeMillis();
    String detail = this.detail;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return detail;
  }

  public String getIcons() {
    long currentTimeMillis = System.currentTimeMillis();
    String icons = this.icons;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return icons;
  }

  public int getId() {
    long currentTimeMillis = System.currentTimeMillis();
    int id = this.id;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return id;
  }

  public String getImage() {
    long currentTimeMillis = System.currentTimeMillis();
    String image = this.image;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return image;
  }

  public String getLabel() {
    long currentTimeMillis = System.currentTimeMillis();
    String label = this.label;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return label;
  }

  public String getVideo() {
    long currentTimeMillis = System.currentTimeMillis();
    String video = this.video;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return video;
  }

  @Override
  public int hashCode() {
    long currentTimeMillis = System.currentTimeMillis();
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + this.getId();
    final Object $button = this.getButton();
    result = result * PRIME + ($button == null ? 43 : $button.hashCode());
    final Object $detail = this.getDetail();
    result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
    final Object $icons = this.getIcons();
    result = result * PRIME + ($icons == null ? 43 : $icons.hashCode());
    final Object $image = this.getImage();
    result = result * PRIME + ($image == null ? 43 : $image.hashCode());
    final Object $label = this.getLabel();
    result = result * PRIME + ($label == null ? 43 : $label.hashCode());
    final Object $video = this.getVideo();
    result = result * PRIME + ($video == null ? 43 : $video.hashCode());
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return result;
  }

  public void setButton(String button) {
    long currentTimeMillis = System.currentTimeMillis();
    this.button = button;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
  }

  public void setDetail(String detail) {
    long currentTimeMillis = System.currentTimeMillis();
    this.detail = detail;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
  }

  public void setIcons(String icons) {
    long currentTimeMillis = System.currentTimeMillis();
    this.icons = icons;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
  }

  public void setId(int id) {
    long currentTimeMillis = System.currentTimeMillis();
    this.id = id;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
  }

  public void setImage(String image) {
    long currentTimeMillis = System.currentTimeMillis();
    this.image = image;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
  }

  public void setLabel(String label) {
    long currentTimeMillis = System.currentTimeMillis();
    this.label = label;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
  }

  public void setVideo(String video) {
    long currentTimeMillis = System.currentTimeMillis();
    this.video = video;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
  }

  @Override
  public String toString() {
    long currentTimeMillis = System.currentTimeMillis();
    String s = StringDecoder.decode("") + getButton() + StringDecoder.decode("") + getDetail()
        + StringDecoder.decode("") + getIcons() + StringDecoder.decode("") + getImage()
        + StringDecoder.decode("") + getLabel() + StringDecoder.decode("") + getVideo()
        + StringDecoder.decode("") + getId() + StringDecoder.decode("");
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1660746299670L) {
      System.out.println(l + "ms)");
    }
    return s;
  }
}
