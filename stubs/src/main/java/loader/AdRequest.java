// Stand-in for the covi video ad SDK's AdRequest: the targeting of one video ad request.
package loader;

public final class AdRequest {
    private final String mode;
    private final String pcode;
    private final String category;
    private final String playType;
    private final int age;
    private final String gender;
    private final String adId;

    private AdRequest(Builder builder) {
        mode = builder.mode;
        pcode = builder.pcode;
        category = builder.category;
        playType = builder.playType;
        age = builder.age;
        gender = builder.gender;
        adId = builder.adId;
    }

    public String getMode() {
        return mode;
    }

    public String getPcode() {
        return pcode;
    }

    public String getCategory() {
        return category;
    }

    public String getPlayType() {
        return playType;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getAdId() {
        return adId;
    }

    public static final class Builder {
        private String mode;
        private String pcode;
        private String category;
        private String playType;
        private int age;
        private String gender;
        private String adId;

        public Builder mode(String mode) {
            this.mode = mode;
            return this;
        }

        public Builder pcode(String pcode) {
            this.pcode = pcode;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder playType(String playType) {
            this.playType = playType;
            return this;
        }

        public Builder age(int age) {
            this.age = age;
            return this;
        }

        public Builder gender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder adId(String adId) {
            this.adId = adId;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
