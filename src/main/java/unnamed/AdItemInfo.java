package unnamed;

public class AdItemInfo {
    private int index;
    private String name;

    public AdItemInfo() {
    }

    public AdItemInfo(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public void setIndex(int index) {
        long st = System.currentTimeMillis();
        this.index = index;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360816L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    public String getName() {
        long st = System.currentTimeMillis();

        try {
            return this.name;
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360816L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }
    }

    public int getIndex() {
        long st = System.currentTimeMillis();

        try {
            return this.index;
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360816L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }
    }

    public void setName(String name) {
        long st = System.currentTimeMillis();
        this.name = name;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360816L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public String toString() {
        long st = System.currentTimeMillis();

        try {
            return StringCodec.decode(new byte[] { }, new byte[] { }) + this.index
                    + StringCodec.decode(new byte[] { }, new byte[] { }) + this.name + "'}";
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360816L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }
    }
}
