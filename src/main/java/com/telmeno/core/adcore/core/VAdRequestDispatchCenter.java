package com.telmeno.core.adcore.core;

import android.text.TextUtils;

import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringDecoder;

public class VAdRequestDispatchCenter {

    private final Map<String, CopyOnWriteArrayList<VAdRequestDispatchAdWorker>> loadingVADCollection = new ConcurrentHashMap<>();

    public static class AdListener extends SimpleAdListener {
        public final AdWorker mAdWorker;

        public AdListener(AdWorker adWorker) {
            super();
            mAdWorker = adWorker;
        }
    }

    private List<VAdRequestDispatchAdWorker> getAdWorkerByVAdPosID(AdWorker adWorker) {
        long currentTimeMillis = System.currentTimeMillis();
        List<VAdRequestDispatchAdWorker> result = null;
        String vAdPosId = adWorker.getVAdPosId();
        if (vAdPosId == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }

        if (loadingVADCollection.containsKey(vAdPosId)) {
            CopyOnWriteArrayList<VAdRequestDispatchAdWorker> list = loadingVADCollection.get(vAdPosId);
            if (list == null || list.isEmpty()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299804L) {
                    System.out.println(elapsed + "ms)");
                }
                return null;
            }
            VAdRequestDispatchAdWorker vAdRequestDispatchAdWorker = new VAdRequestDispatchAdWorker();
            vAdRequestDispatchAdWorker.adWorker = adWorker;
            list.remove(vAdRequestDispatchAdWorker);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return list;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299804L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static class VAdRequestDispatchAdWorker {

        private AdWorker adWorker;
        private boolean isHost;

        private VAdRequestDispatchAdWorker() {
        }

        @Override
        public boolean equals(Object o) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == o) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299804L) {
                    System.out.println(elapsed + "ms)");
                }
                return true;
            }
            if (!(o instanceof VAdRequestDispatchAdWorker)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299804L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }

            VAdRequestDispatchAdWorker that = (VAdRequestDispatchAdWorker) o;

            boolean aReturn = adWorker.equals(that.adWorker);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return aReturn;
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int hashCode = adWorker.hashCode();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return hashCode;
        }
    }

    public static class InnerVAdRequestDispatchCenter {
        private static final VAdRequestDispatchCenter V_AD_REQUEST_DISPATCH_CENTER = new VAdRequestDispatchCenter();

        private InnerVAdRequestDispatchCenter() {
        }
    }

    public static VAdRequestDispatchCenter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        VAdRequestDispatchCenter vAdRequestDispatchCenter = InnerVAdRequestDispatchCenter.V_AD_REQUEST_DISPATCH_CENTER;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299804L) {
            System.out.println(elapsed + "ms)");
        }
        return vAdRequestDispatchCenter;
    }

    public boolean addVAdPosIdRequest(String vAdPosId, AdWorker adWorker) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(vAdPosId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        CopyOnWriteArrayList<VAdRequestDispatchAdWorker> newWorkers;
        if (loadingVADCollection.containsKey(vAdPosId)) {
            CopyOnWriteArrayList<VAdRequestDispatchAdWorker> vAdRequestDispatchAdWorkers = loadingVADCollection.get(vAdPosId);
            newWorkers = vAdRequestDispatchAdWorkers != null ?
                    vAdRequestDispatchAdWorkers : new CopyOnWriteArrayList<VAdRequestDispatchAdWorker>();
        } else {
            newWorkers = new CopyOnWriteArrayList<VAdRequestDispatchAdWorker>();
            loadingVADCollection.put(vAdPosId, newWorkers);
        }

        VAdRequestDispatchAdWorker mVAdRequestDispatchAdWorker = new VAdRequestDispatchAdWorker();
        mVAdRequestDispatchAdWorker.adWorker = adWorker;

        //如果不是第一个请求,直接加入等待队列,外层会根据结果返回请求继续返回
        if (!newWorkers.isEmpty()) {
            if (newWorkers.contains(mVAdRequestDispatchAdWorker)) {
                VAdRequestDispatchAdWorker vAdRequestDispatchAdWorker = newWorkers.get(newWorkers.indexOf(mVAdRequestDispatchAdWorker));
                if (vAdRequestDispatchAdWorker.adWorker == adWorker) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1660746299804L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return false;
                }

                if (vAdRequestDispatchAdWorker.isHost) {
                    LogUtils.logd(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1660746299804L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return false;
                }
            }

            newWorkers.add(mVAdRequestDispatchAdWorker);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }

        //如果是第一个请求,加入等待队列,同时告诉外层真正继续请求,(同时加入Host信息,如果返回失败的话,后面的请求必须同样返回失败)
        mVAdRequestDispatchAdWorker.isHost = true;
        SimpleAdListener simpleVideoAdListener = new AdListener(adWorker) {
            @Override
            public void onAdFailed(String error) {
                long currentTimeMillis = System.currentTimeMillis();
                List<VAdRequestDispatchAdWorker> vAdPosIdRequestBeans = getAdWorkerByVAdPosID(mAdWorker);
                if (vAdPosIdRequestBeans == null) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1660746299803L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                for (VAdRequestDispatchAdWorker vAdRequestDispatchAdWorker : vAdPosIdRequestBeans) {
                    vAdRequestDispatchAdWorker.adWorker.getADListener().onAdFailed(error);
                }
                loadingVADCollection.remove(mAdWorker.getVAdPosId());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299803L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                List<VAdRequestDispatchAdWorker> vAdPosIdRequestBeans = getAdWorkerByVAdPosID(mAdWorker);
                if (vAdPosIdRequestBeans == null) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1660746299803L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }

                AdLoader succeedLoader = mAdWorker.getSucceedLoader();
                if (succeedLoader != null) {
                    succeedLoader.setVADPosIdRequest();
                    for (VAdRequestDispatchAdWorker vAdRequestDispatchAdWorker : vAdPosIdRequestBeans) {
                        succeedLoader.addCacheQuoteCount();
                        vAdRequestDispatchAdWorker.adWorker.loadVAdPosIdRequest(succeedLoader);
                    }
                    loadingVADCollection.remove(mAdWorker.getVAdPosId());
                } else {
                    onAdFailed(StringDecoder.decode(""));
                }

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299803L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        };
        adWorker.addAdListener(simpleVideoAdListener);
        adWorker.setLoadVAdPosIdHostRequest();
        newWorkers.add(mVAdRequestDispatchAdWorker);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299804L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    /**
     * 是否可以安全销毁
     */
    public boolean canItBeDestroyed(AdWorker adWorker) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logd(StringDecoder.decode(""), this + StringDecoder.decode(""));
        String vAdPosId = adWorker != null ? adWorker.getVAdPosId() : null;
        if (vAdPosId == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }

        //假如正在使用:1
        AdLoader succeedLoader = adWorker.getSucceedLoader();
        if (succeedLoader == null || succeedLoader.isHasTransferShow()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }

        //假如正在缓存:2
        if (succeedLoader.isCache()) {
            LogUtils.logd(StringDecoder.decode(""),
                    succeedLoader + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        //假如正在请求但是没返回:3
        if (succeedLoader.isVADPosIdRequest()) {
            LogUtils.logd(StringDecoder.decode(""),
                    succeedLoader + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1660746299804L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299804L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    public void forceRemoveVAdPosIdRequest(AdWorker adWorker) {
        long currentTimeMillis = System.currentTimeMillis();
        String vAdPosId = adWorker != null ? adWorker.getVAdPosId() : null;
        if (vAdPosId != null) {
            List<VAdRequestDispatchAdWorker> vAdPosIdRequestBeans = getAdWorkerByVAdPosID(adWorker);
            if (vAdPosIdRequestBeans != null) {
                for (VAdRequestDispatchAdWorker vAdRequestDispatchAdWorker : vAdPosIdRequestBeans) {
                    vAdRequestDispatchAdWorker.adWorker.getADListener().onAdFailed(StringDecoder.decode(""));
                }
            }
            loadingVADCollection.remove(vAdPosId);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299804L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
