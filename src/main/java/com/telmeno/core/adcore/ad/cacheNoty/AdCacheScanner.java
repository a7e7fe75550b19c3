package com.telmeno.core.adcore.ad.cacheNoty;

import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.WorkerThread;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.loader.cache.AdLoaderCache;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import unnamed.StringDecoder;

public class AdCacheScanner {
    public static final int MINUTE = 1000 * 60;
    public static final int SECOND = 1000;
    private final AdCacheRepository adCacheRepository;
    private final IScanResultCallback scanResultCallback;
    private final IConditional conditionalChecker;

    public static final int DEFAULT_MIN_CACHE_MINUTE = 10; // 单位分钟 默认缓存时长

    /**
     * 条件检测器基类，持有上一个检测器，先执行上一个检测
     */
    public static abstract class BaseConditionChecker implements IConditional{
        public IConditional conditional;

        public BaseConditionChecker(IConditional conditional) {
            this.conditional = conditional;
        }

        public GlobalConfigBean2.AdFrequencyConfig getGlobalConfig() {
            long startTime = System.currentTimeMillis();
            GlobalConfigBean2.AdFrequencyConfig adFrequencyConfig = AdConfigCache.getGlobalConfigBean2() != null ? AdConfigCache.getGlobalConfigBean2().adFrequencyConfig : null;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584088L) {
                System.out.println(costTime + "ms)");
            }
            return adFrequencyConfig;
        }
    }

    /**
     * 自身条件检测器 用于检验当前条件是否满足
     */
    public static final class HasNotifyCheck extends BaseConditionChecker{
        private final SparseArray<String> hasNotifyMap = new SparseArray<>();

        public HasNotifyCheck(IConditional conditional) {
            super(conditional);
        }

        @Override
        public boolean checkCondition(AdLoaderCache adLoaderCache) {
            long startTime = System.currentTimeMillis();
            //use last condition checker result
            boolean lastRet = conditional == null ? true : conditional.checkCondition(adLoaderCache);
            //if last check fail, skip this check
            if (!lastRet) {
                return false;
            }

            boolean ret = !adLoaderCache.adLoader.isHasTransferShow(); //前面没有展示才认为是ok
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + adLoaderCache.adLoader.getPositionType()
                    + StringDecoder.decode("") + adLoaderCache.adLoader.getPositionId()
                    + StringDecoder.decode("") + adLoaderCache.adLoader.isHasTransferShow()
                    + StringDecoder.decode("")
                    + StringDecoder.decode(ret ? "" : "");
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584089L) {
                System.out.println(costTime + "ms)");
            }

            return ret;
        }
    }

    /**
     * ecpm检测  当前缓存ecpm不低于配置的目标线才满足
     */
    public static final class AdEcpmCheck extends BaseConditionChecker{
        public AdEcpmCheck(IConditional conditional) {
            super(conditional);
        }

        @Override
        public boolean checkCondition(AdLoaderCache adLoaderCache) {
            long startTime = System.currentTimeMillis();

            //use last condition checker result
            boolean lastRet = conditional == null ? true : conditional.checkCondition(adLoaderCache);
            //if last check fail, skip this check
            if (!lastRet) {
                return false;
            }

            boolean ret = false;
            AdLoader adLoader = adLoaderCache.adLoader;
            int positionType = adLoader.getPositionType();
            double ecpm = adLoader.getEcpm();

            boolean noGobalConfig = true;
            List<GlobalConfigBean2.NotyLimitConfig> notyConfigs = getGlobalConfig() != null ? getGlobalConfig().notyConfigs : null;
            if (notyConfigs != null) {
                for (GlobalConfigBean2.NotyLimitConfig config : notyConfigs) {
                    if (positionType == config.positionType) {
                        ret = ecpm >= config.ecpm;
                        noGobalConfig = false;
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + positionType
                                + StringDecoder.decode("") + adLoader.getPositionId()
                                + StringDecoder.decode("") + ecpm
                                + StringDecoder.decode("") + config.ecpm
                                + StringDecoder.decode("")
                                + StringDecoder.decode(ret ? "" : "");

                        break;
                    }
                }
            }

            //没有对应配置时不满足
            if (noGobalConfig) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + positionType
                        + StringDecoder.decode("") + adLoader.getPositionId()
                        + StringDecoder.decode("") + ecpm
                        + StringDecoder.decode("");
            }

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584088L) {
                System.out.println(costTime + "ms)");
            }

            return ret;
        }
    }

    /**
     * 在缓存中的条件检测器
     */
    public static final class InCacheTimeCheck extends BaseConditionChecker{
        public InCacheTimeCheck(IConditional conditional) {
            super(conditional);
        }

        @Override
        public boolean checkCondition(AdLoaderCache adLoaderCache) {
            long startTime = System.currentTimeMillis();
            //use last condition checker result
            boolean lastRet = conditional == null ? true : conditional.checkCondition(adLoaderCache);

            //if last check fail, skip this check
            if (!lastRet) {
                return false;
            }

            boolean ret;

            int minCahceMinute = DEFAULT_MIN_CACHE_MINUTE;
            if (getGlobalConfig() != null) {
                minCahceMinute = getGlobalConfig().minNotyCacheMinute; //配置最小缓存多少分钟
            }

            long cacheTime = adLoaderCache.getCacheTime();
            long cacheMills = SystemClock.elapsedRealtime() - cacheTime;
            ret = (cacheMills >= (minCahceMinute * (long) MINUTE));
            int positionType = adLoaderCache.adLoader.getPositionType();
            String posId = adLoaderCache.adLoader.getPositionId();
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + positionType
                    + StringDecoder.decode("") + posId
                    + StringDecoder.decode("") + cacheMills / SECOND
                    + StringDecoder.decode("") + minCahceMinute
                    + StringDecoder.decode("")
                    + StringDecoder.decode(ret ? "" : "");

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584089L) {
                System.out.println(costTime + "ms)");
            }

            return ret;
        }
    }

    /**
     * 多缓存池可存储占位仓储
     */
    public interface AdCacheRepository {
        HashMap<Integer, AdLoaderCache> queryHighEcpmCache(IConditional checker);
    }

    /**
     * 高价位广告仓库
     */
    public static final class HighEcpmPoolRepository implements AdCacheRepository {
        private HighEcpmPoolRepository() {
        }

        @Override
        public HashMap<Integer, AdLoaderCache> queryHighEcpmCache(IConditional checker) {
            long startTime = System.currentTimeMillis();

            final Collection<? extends SortedSet<AdLoaderCache>> cacheSets = AdCachePool.getHighEcpmCachePool().getCacheSets();
            if (cacheSets.size() == 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            final HashMap<Integer, AdLoaderCache> maps = new HashMap<>();
            for (SortedSet<AdLoaderCache> sortedSet : cacheSets) {
                for (AdLoaderCache adLoaderCache : sortedSet) {
                    if (checker.checkCondition(adLoaderCache)) {
                        AdLoader adLoader = adLoaderCache.adLoader;
                        int positionType = adLoader.getPositionType();

                        //优先选已通知过的缓存
                        if (adLoaderCache.isHasNotify()) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + adLoader.getPositionType() + StringDecoder.decode("")
                                    + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm()
                                    + StringDecoder.decode("");
                            maps.put(positionType, adLoaderCache);

                            break;
                        } else if (maps.get(positionType) == null) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + adLoader.getPositionType() + StringDecoder.decode("")
                                    + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm();
                            maps.put(positionType, adLoaderCache);
                        }

                        break; //已经找到满足条件的 跳出本次循环
                    }
                }
            }

            if (maps.size() <= 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                for (Integer key : maps.keySet()) {
                    AdLoaderCache cache = maps.get(key);
                    AdLoader currentAdLoader = cache != null ? cache.adLoader : null;
                    if (currentAdLoader != null) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("")
                                + key + StringDecoder.decode("") + currentAdLoader.getPositionId()
                                + StringDecoder.decode("") + currentAdLoader.getEcpm();
                    }
                }
            }

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584089L) {
                System.out.println(costTime + "ms)");
            }

            return maps;
        }
    }

    /**
     * 共享池
     */
    public static final class SharePoolRepository implements AdCacheRepository {
        private SharePoolRepository() {
        }

        @Override
        public HashMap<Integer, AdLoaderCache> queryHighEcpmCache(IConditional checker) {
            long startTime = System.currentTimeMillis();

            final Collection<? extends SortedSet<AdLoaderCache>> cacheSets = AdCachePool.getAdCodeShareCachePool().getCacheSets();
            if (cacheSets.size() == 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            final HashMap<Integer, AdLoaderCache> maps = new HashMap<>();
            for (SortedSet<AdLoaderCache> sortedSet : cacheSets) {
                for (AdLoaderCache adLoaderCache : sortedSet) {
                    if (checker.checkCondition(adLoaderCache)) {
                        AdLoader adLoader = adLoaderCache.adLoader;
                        int positionType = adLoader.getPositionType();

                        //优先选已通知过的缓存
                        if (adLoaderCache.isHasNotify()) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + adLoader.getPositionType() + StringDecoder.decode("")
                                    + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm()
                                    + StringDecoder.decode("");
                            maps.put(positionType, adLoaderCache);

                            break;
                        } else if (maps.get(positionType) == null) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + adLoader.getPositionType() + StringDecoder.decode("")
                                    + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm();
                            maps.put(positionType, adLoaderCache);
                        }

                        break; //已经找到满足条件的 跳出本次循环
                    }
                }
            }

            if (maps.size() > 0) {
                for (Integer key : maps.keySet()) {
                    AdLoaderCache cache = maps.get(key);
                    AdLoader currentAdLoader = cache != null ? cache.adLoader : null;
                    if (currentAdLoader != null) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("")
                                + key + StringDecoder.decode("") + currentAdLoader.getPositionId()
                                + StringDecoder.decode("") + currentAdLoader.getEcpm();
                    }
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584090L) {
                System.out.println(costTime + "ms)");
            }

            return maps;
        }
    }

    /**
     * 比较仓储多个仓库的高价之间 是否是同一个广告 取高价固化
     */
    public static final class EcpmCompareRepository implements AdCacheRepository {
        private final List<AdCacheRepository> repositories = new ArrayList<>();

        private EcpmCompareRepository(AdCacheRepository... repos) {
            for (AdCacheRepository repo : repos) {
                repositories.add(repo);
            }
        }

        @Override
        public HashMap<Integer, AdLoaderCache> queryHighEcpmCache(IConditional checker) {
            long startTime = System.currentTimeMillis();
            final HashMap<Integer, AdLoaderCache> maps = new HashMap<>();
            for (AdCacheRepository repository : repositories) {
                HashMap<Integer, AdLoaderCache> partMaps = repository.queryHighEcpmCache(checker);
                if (partMaps != null) {
                    for (Map.Entry<Integer, AdLoaderCache> entry : partMaps.entrySet()) {
                        compareAndSet(maps, entry.getKey(), entry.getValue());
                    }
                }
            }

            filterMap(maps); //去掉已通知过的缓存
            printLog(maps);

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584088L) {
                System.out.println(costTime + "ms)");
            }

            return maps;
        }

        private void compareAndSet(HashMap<Integer, AdLoaderCache> targets, Integer adType, AdLoaderCache adLoaderCache) {
            long startTime = System.currentTimeMillis();

            if (!targets.containsKey(adType)) {
                targets.put(adType, adLoaderCache);
            } else {
                AdLoaderCache exist = targets.get(adType);
                //两个当前缓存进行对比 高的放入
                double currentEcpm = exist != null && exist.adLoader != null ? exist.adLoader.getEcpm() : 0d;
                int result = Double.compare(adLoaderCache.adLoader.getEcpm(), currentEcpm);
                if (result > 0) {
                    targets.put(adType, adLoaderCache);
                } else if (result == 0 && (exist.isHasNotify() || adLoaderCache.isHasNotify())) {
                    //引用的广告包如果有任何一个展示过了 这个广告包就认为hasNotify
                    exist.setHasNotify(true);
                }
            }

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584088L) {
                System.out.println(costTime + "ms)");
            }
        }


        private void filterMap(HashMap<Integer, AdLoaderCache> map) {
            long startTime = System.currentTimeMillis();
            if (map != null && map.size() > 0) {
                List<Integer> keys = new ArrayList<>();
                for (Map.Entry<Integer, AdLoaderCache> integerAdLoaderCacheEntry : map.entrySet()) {
                    if (integerAdLoaderCacheEntry.getValue().isHasNotify()) {
                        keys.add(integerAdLoaderCacheEntry.getKey());
                    }
                }

                if (keys.size() > 0) {
                    for (Integer deleteKey : keys) {
                        AdLoaderCache adLoaderCache = map.remove(deleteKey);
                        if (adLoaderCache != null) {
                            AdLoader adLoader = adLoaderCache.adLoader;

                            String fullFrom = StringDecoder.decode(adLoader.isAdCodeSharePoolCache() ? "" : (adLoader.isHighEcpmPoolCache() ? "" : ""));

                            StringDecoder.decode("");
                            String message = StringDecoder.decode("") + fullFrom
                                    + StringDecoder.decode("") + deleteKey
                                    + StringDecoder.decode("") + adLoader.getSceneAdId()
                                    + StringDecoder.decode("") + adLoader.getPositionId()
                                    + StringDecoder.decode("") + adLoader.getEcpm()
                                    + StringDecoder.decode("");
                        }
                    }
                }
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584088L) {
                System.out.println(costTime + "ms)");
            }
        }

        private void printLog(HashMap<Integer, AdLoaderCache> maps) {
            long startTime = System.currentTimeMillis();

            if (maps.size() > 0) {
                for (Integer key : maps.keySet()) {
                    final AdLoaderCache exist = maps.get(key);
                    final AdLoader currentAdLoader = exist != null ? exist.adLoader : null;
                    if (currentAdLoader != null) {
                        String fullFrom = StringDecoder.decode(currentAdLoader.isAdCodeSharePoolCache() ? "" : (currentAdLoader.isHighEcpmPoolCache() ? "" : ""));
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + fullFrom
                                + StringDecoder.decode("") + key
                                + StringDecoder.decode("") + currentAdLoader.getSceneAdId()
                                + StringDecoder.decode("") + currentAdLoader.getPositionId()
                                + StringDecoder.decode("") + currentAdLoader.getEcpm();
                    }
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1665586584088L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    public interface IConditional {
        boolean checkCondition(AdLoaderCache cache);
    }

    public AdCacheScanner(IScanResultCallback callback) {
        this.scanResultCallback = callback;
        InCacheTimeCheck inCacheTimeCheck = new InCacheTimeCheck(null); //最先执行缓存时长检测
        AdEcpmCheck adEcpmCheck = new AdEcpmCheck(inCacheTimeCheck); //增加ecpm判断
        this.conditionalChecker = new HasNotifyCheck(adEcpmCheck);
        HighEcpmPoolRepository repository1 = new HighEcpmPoolRepository();
        SharePoolRepository repository2 = new SharePoolRepository();

        this.adCacheRepository = new EcpmCompareRepository(repository1, repository2);
    }

    @WorkerThread
    public void scan() {
        long startTime = System.currentTimeMillis();

        HashMap<Integer, AdLoaderCache> result = adCacheRepository.queryHighEcpmCache(conditionalChecker);

        if (this.scanResultCallback != null) {
            if (result == null) {
                result = new HashMap<>();
            }
            this.scanResultCallback.onScanResult(result);
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1665586584090L) {
            System.out.println(costTime + "ms)");
        }
    }
}
