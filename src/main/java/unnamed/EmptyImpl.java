package unnamed;

/**
 * 空实现
 */
public class EmptyImpl implements ReportHandler {
}
