/* Stand-in for the ByteDance UROI ad statistics SDK (com.bytedance.uroi), which no registry serves: the uploader; events are dropped. */
package unnamed;

public class UroiUploader {
    public static void upload(UroiEvent event) {
    }
}
