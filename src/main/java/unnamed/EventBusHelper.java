/*
 * Static wrappers over the default greenrobot EventBus: objects register and unregister as
 * subscribers, and postEvent wraps a task id in a ResultMessage and posts it to them.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static void register2(Object subscriber){
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // A subscriber must be registered before postEvent to receive the ResultMessage; EventBus
        // rejects registering the same object twice.
        EventBus.getDefault().register(subscriber);

        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360492L) {
            System.out.println(timeConsume +
                StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void unregister2(Object subscriber){
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // After this the subscriber no longer receives posted ResultMessages.
        EventBus.getDefault().unregister(subscriber);

        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360492L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postEvent(int taskId){
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();

        // A new message per call carries only the task id, which subscribers use to tell results
        // apart.
        ResultMessage resultMessage = new ResultMessage(taskId);
        // Delivered only to ResultMessage subscribers registered at the moment of posting.
        EventBus.getDefault().post(resultMessage);

        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360492L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }



}
