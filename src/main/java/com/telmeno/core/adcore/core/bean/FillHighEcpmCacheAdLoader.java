package com.telmeno.core.adcore.core.bean;

import unnamed.StringDecoder;

public class FillHighEcpmCacheAdLoader {
    private double cachePlacementEcpm;
    private String cachePlacementId;
    private String cachePlacementPriority;
    private String cacheSourceId;
    private long cacheTime;

    public boolean canEqual(final Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof FillHighEcpmCacheAdLoader;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1660746299807L) {
                System.out.println(currentTimeMillis + "ms)");
            }
            return true;
        }
        if (!(o instanceof FillHighEcpmCacheAdLoader)) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1660746299807L) {
                System.out.println(currentTimeMillis + "ms)");
            }
            return false;
        }
        final FillHighEcpmCacheAdLoader other = (FillHighEcpmCacheAdLoader) o;
        if (!other.canEqual((Object) this)) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1660746299807L) {
                System.out.println(currentTimeMillis + "ms)");
            }
            return false;
        }
        if (Double.compare(this.getCachePlacementEcpm(), other.getCachePlacementEcpm()) != 0) {
            long currentTimeMillis2 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis2 > 1660746299807L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return false;
        }
        if (this.getCacheTime() != other.getCacheTime()) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1660746299807L) {
                System.out.println(currentTimeMillis + "ms)");
            }
            return false;
        }
        final Object this$cachePlacementId = this.getCachePlacementId();
        final Object other$cachePlacementId = other.getCachePlacementId();
        if (this$cachePlacementId == null) {
            if (other$cachePlacementId != null) {
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                if (currentTimeMillis > 1660746299807L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                return false;
            }
        } else if (!this$cachePlacementId.equals(other$cachePlacementId)) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1660746299807L) {
                System.out.println(currentTimeMillis + "ms)");
            }
            return false;
        }
        final Object this$cache_source_id = this.getCacheSourceId();
        final Object other$cache_source_id = other.getCacheSourceId();
        if (this$cache_source_id == null) {
            if (other$cache_source_id != null) {
                long currentTimeMillis3 = System.currentTimeMillis() - startTime;
                if (currentTimeMillis3 > 1660746299807L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
                return false;
            }
        } else if (!this$cache_source_id.equals(other$cache_source_id)) {
            long currentTimeMillis2 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis2 > 1660746299807L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return false;
        }
        final Object this$cachePlacementPriority = this.getCachePlacementPriority();
        final Object other$cachePlacementPriority = other.getCachePlacementPriority();
        if (this$cachePlacementPriority == null) {
            if (other$cachePlacementPriority != null) {
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                if (currentTimeMillis > 1660746299807L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                return false;
            }
        } else if (!this$cachePlacementPriority.equals(other$cachePlacementPriority)) {
            long currentTimeMillis2 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis2 > 1660746299807L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return true;
    }

    public double getCachePlacementEcpm() {
        long startTime = System.currentTimeMillis();
        double result = this.cachePlacementEcpm;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return result;
    }

    public String getCachePlacementId() {
        long startTime = System.currentTimeMillis();
        String result = this.cachePlacementId;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return result;
    }

    public String getCachePlacementPriority() {
        long startTime = System.currentTimeMillis();
        String result = this.cachePlacementPriority;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return result;
    }

    public String getCacheSourceId() {
        long startTime = System.currentTimeMillis();
        String result = this.cacheSourceId;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return result;
    }

    public long getCacheTime() {
        long startTime = System.currentTimeMillis();
        long result = this.cacheTime;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return result;
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        int result = 1;
        final long $cachePlacementEcpm = Double.doubleToLongBits(this.getCachePlacementEcpm());
        result = result * 59 + (int) ($cachePlacementEcpm ^ $cachePlacementEcpm >>> 32);
        final long $cacheTime = this.getCacheTime();
        result = result * 59 + (int) ($cacheTime ^ $cacheTime >>> 32);
        final Object $cachePlacementId = this.getCachePlacementId();
        result = result * 59 + (($cachePlacementId == null) ? 43 : $cachePlacementId.hashCode());
        final Object $cache_source_id = this.getCacheSourceId();
        result = result * 59 + (($cache_source_id == null) ? 43 : $cache_source_id.hashCode());
        final Object $cachePlacementPriority = this.getCachePlacementPriority();
        result = result * 59 + (($cachePlacementPriority == null) ? 43 : $cachePlacementPriority.hashCode());
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return result;
    }

    public void setCachePlacementEcpm(double cachePlacementEcpm) {
        long startTime = System.currentTimeMillis();
        this.cachePlacementEcpm = cachePlacementEcpm;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    public void setCachePlacementId(String cachePlacementId) {
        long startTime = System.currentTimeMillis();
        this.cachePlacementId = cachePlacementId;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    public void setCachePlacementPriority(String cachePlacementPriority) {
        long startTime = System.currentTimeMillis();
        this.cachePlacementPriority = cachePlacementPriority;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    public void setCacheSourceId(String cacheSourceId) {
        long startTime = System.currentTimeMillis();
        this.cacheSourceId = cacheSourceId;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    public void setCacheTime(long cacheTime) {
        long startTime = System.currentTimeMillis();
        this.cacheTime = cacheTime;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String returnStr = StringDecoder.decode("") + this.getCachePlacementId() + StringDecoder.decode("") + this.getCacheSourceId() +
                StringDecoder.decode("") + this.getCachePlacementEcpm() + StringDecoder.decode("") + this.getCachePlacementPriority() + StringDecoder.decode("") + this.getCacheTime() + StringDecoder.decode("");
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return returnStr;
    }
}
