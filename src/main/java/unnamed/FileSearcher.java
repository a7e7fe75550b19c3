package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 文件搜索
 */
public final class FileSearcher {

    private static final String TAG = "\u1d8d";

    public interface SearchHandler {
        //过滤文件.
        boolean acceptFile(final File file);
        //过滤文件夹.
        boolean acceptDirectory(final File directory);
        //搜索完成回调.
        void onSearchComplete(final List<SearchResult> results , final long startTime , final long endTime);
    }

    /**
     * 描述一个搜索结果对象.
     */
    public final class SearchResult{
        public File file;
        public List<SearchResult> children = null;
        public SearchResult(final File file){
            this.file = file;
        }
    }
    //内部搜索回调.
    private final SearchHandler internalHandler = new SearchHandler() {
        @Override
        public boolean acceptFile(final File file) {
            return null != callback ? callback.acceptFile(file) : true;
        }

        @Override
        public boolean acceptDirectory(final File directory) {
            return null != callback ? callback.acceptDirectory(directory) : true;
        }

        @Override
        public void onSearchComplete(final List<SearchResult> results, final long startTime, final long endTime) {
            searching = false;
            if(null != callback) {
                callback.onSearchComplete(results,startTime,endTime);
            }
        }
    };

    /**
     * 检索指定的文件.
     * @param directory  当前扫描文件夹.
     * @param results 扫描的结果.
     * @param relationship 是否建立文件间父子关系.
     */
    private void collectFiles(final File directory, final List<SearchResult> results, final boolean relationship){
        try{
            if(canceled) {
                return;
            }
            if(null == directory || !directory.exists() || (directory.isDirectory() && !internalHandler.acceptDirectory(directory))) {
                return;
            }
            //如果不是文件夹则直接校验搜索
            if(!directory.isDirectory()){
                if(internalHandler.acceptFile(directory)){
                    results.add(new SearchResult(directory)) ;
                }
                return;
            }

            final File[] files = directory.listFiles();
            if(null == files){
                return;
            }
            //如果建立文件间关系
            if(relationship) {
                for (final File file : files) {
                    if (file.isDirectory()) {//如果是文件夹
                        if (!internalHandler.acceptDirectory(file)) {
                            continue;
                        }
                        final List<SearchResult> children = new ArrayList<>();
                        collectFiles(file, children, relationship);
                        final SearchResult result = new SearchResult(file);
                        result.children = children;
                        results.add(result);
                    } else if (internalHandler.acceptFile(file)) {//如果是文件
                        results.add(new SearchResult(file));
                    }
                }
            } else {
                for (final File file : files) {
                    collectFiles(file, results, relationship);
                }
            }
        }catch (final Exception e){
            Log2.e(TAG,e,"queryFile");
        }
    }

    private SearchHandler callback; //回调.
    private boolean searching = false;//正在搜索
    private boolean canceled = false;//取消搜索.
    private long startTime = 0;
    private long endTime = 0;

    public FileSearcher() {
    }

    public FileSearcher(final SearchHandler callback){
        this.callback = callback;
    }

    /**
     * 查询符合条件的文件.(异步)
     * @param path 搜索路径.
     * @param recursive 是否建立文件间父子关系.
     */
    public synchronized void query(final String path , final boolean recursive){

        if(searching) {
            return;
        }

        if(null == path || path.trim().length() ==0){
            internalHandler.onSearchComplete(null,-1,-1);
            return;
        }

        searching = true;
        canceled = false;

        startTime = System.currentTimeMillis();

        try{
            final File file = new File(path);
            if(file.isFile()) {
                final List<SearchResult> results = new ArrayList<>(1);
                results.add(new SearchResult(file));
                endTime = System.currentTimeMillis();
                internalHandler.onSearchComplete(results,startTime,endTime);
                return;
            }

            final String[] files = file.list();
            if (null == files || files.length == 0) {
                endTime = System.currentTimeMillis();
                internalHandler.onSearchComplete(null,startTime,endTime);
                return;
            }

            final Thread searcher = new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<SearchResult> results = new ArrayList<>();
                    collectFiles(file, results, recursive);
                    endTime = System.currentTimeMillis();
                    internalHandler.onSearchComplete(results,startTime,endTime);
                }
            });
            searcher.start();

        }catch (final Exception e){
            Log2.e(TAG,e,"query");
            endTime = System.currentTimeMillis();
            internalHandler.onSearchComplete(null,startTime,endTime);
        }
    }

    /**
     * 设置文件搜索回调.
     */
    public FileSearcher setCallback(final SearchHandler searchHandler){
        this.callback = searchHandler;
        return this;
    }

    /**
     * 搜索是否已经取消.
     */
    public boolean isCanceled(){
        return this.canceled;
    }

    /**
     * 是否正在搜索.
     */
    public boolean isSearching(){
        return this.searching;
    }

    /**
     * 取消文件搜索.<br/>
     * (取消搜索不会立即生效,需要等待搜索回调返回才会真的取消).
     */
    public void cancel(){
        this.canceled = true;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
