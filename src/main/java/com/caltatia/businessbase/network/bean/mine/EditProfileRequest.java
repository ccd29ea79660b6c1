/*
 * Collects the profile fields one edit can carry: text fields such as name, birthday, location and
 * job, numeric choices held as Integer, and several lists of Integer ids. Every field starts null
 * except voiceId, which starts at 0, so an unset field can be told apart from one that was given a
 * value. Getters and setters only store and return values, with no checks and no conversions
 * between related fields.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class EditProfileRequest extends BaseBean {

    private String username;
    private String avatarSrc;
    private Integer sexuality;
    private Integer emotionId;
    private Integer expectId;
    private Integer loveStateId;
    /**
     * This field and the others declared without private (professionSecondId, district,
     * incomeSegment, the four situation fields, aboutMe and hometownDistrict) are package-private,
     * so other classes in this package can read and write them without going through the
     * accessors.
     */
    Integer professionFirstId;
    Integer professionSecondId;

    /**
     * The one primitive field: it cannot hold null, so an unset voiceId reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int voiceId;
    private String slogon;
    /**
     * Weight and its text form are separate fields, and setting one leaves the other untouched, so
     * a caller that uses both must keep them in step. The same holds for height and heightText.
     */
    private Integer weight;
    private String weightText;
    private Integer height;
    private String heightText;
    /**
     * A plain string; no format is parsed or checked here.
     */
    private String birthday;
    /**
     * Province, city and district are independent strings, and so are the three hometown fields;
     * nothing checks that a city belongs to its province.
     */
    private String province;
    private String city;
    private String hometownProvince;
    private String hometownCity;
    String district;
    private String schoolName;
    private String jobTitle;
    Integer incomeSegment;
    private String voiceSrc;
    /**
     * The five id lists are stored by reference: each setter keeps the caller's list and each
     * getter returns it, so changing that list later changes this request. Null and an empty list
     * remain distinct values.
     */
    private List<Integer> socialWishIds;
    private List<Integer> dressStyleIds;
    private List<Integer> bodyStyleIds;
    private List<Integer> talkPreferIds;
    private List<Integer> characterIds;
    Integer eduSituation;
    Integer liveSituation;
    Integer houseSituation;
    Integer carSituation;
    String aboutMe;
    String hometownDistrict;
    /**
     * Boxed, like jobId below, so both stay null unless set; this request holds jobId alongside
     * jobTitle and the two profession ids without linking any of them.
     */
    private Integer voiceDuration;
    private Integer jobId;

    public String getAboutMe() {
        return aboutMe;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the stored list itself, or null if setBodyStyleIds was never called.
     */
    public List<Integer> getBodyStyleIds() {
        return bodyStyleIds;
    }

    public Integer getCarSituation() {
        return carSituation;
    }

    public List<Integer> getCharacterIds() {
        return characterIds;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public List<Integer> getDressStyleIds() {
        return dressStyleIds;
    }

    public Integer getEduSituation() {
        return eduSituation;
    }

    public Integer getEmotionId() {
        return emotionId;
    }

    public Integer getExpectId() {
        return expectId;
    }

    public Integer getHeight() {
        return height;
    }

    public String getHeightText() {
        return heightText;
    }

    public String getHometownCity() {
        return hometownCity;
    }

    public String getHometownDistrict() {
        return hometownDistrict;
    }

    public String getHometownProvince() {
        return hometownProvince;
    }

    public Integer getHouseSituation() {
        return houseSituation;
    }

    public Integer getIncomeSegment() {
        return incomeSegment;
    }

    public Integer getJobId() {
        return jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public Integer getLiveSituation() {
        return liveSituation;
    }

    public Integer getLoveStateId() {
        return loveStateId;
    }

    public Integer getProfessionFirstId() {
        return professionFirstId;
    }

    public Integer getProfessionSecondId() {
        return professionSecondId;
    }

    public String getProvince() {
        return province;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public Integer getSexuality() {
        return sexuality;
    }

    public String getSlogon() {
        return slogon;
    }

    public List<Integer> getSocialWishIds() {
        return socialWishIds;
    }

    public List<Integer> getTalkPreferIds() {
        return talkPreferIds;
    }

    public String getUsername() {
        return username;
    }

    public Integer getVoiceDuration() {
        return voiceDuration;
    }

    public int getVoiceId() {
        return voiceId;
    }

    public String getVoiceSrc() {
        return voiceSrc;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getWeightText() {
        return weightText;
    }

    /**
     * Writes the package-private aboutMe field, which same-package code can also assign directly,
     * so this setter is not the only way the value changes.
     */
    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBodyStyleIds(List<Integer> bodyStyleIds) {
        this.bodyStyleIds = bodyStyleIds;
    }

    public void setCarSituation(Integer carSituation) {
        this.carSituation = carSituation;
    }

    public void setCharacterIds(List<Integer> characterIds) {
        this.characterIds = characterIds;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDressStyleIds(List<Integer> dressStyleIds) {
        this.dressStyleIds = dressStyleIds;
    }

    public void setEduSituation(Integer eduSituation) {
        this.eduSituation = eduSituation;
    }

    public void setEmotionId(Integer emotionId) {
        this.emotionId = emotionId;
    }

    public void setExpectId(Integer expectId) {
        this.expectId = expectId;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setHeightText(String heightText) {
        this.heightText = heightText;
    }

    public void setHometownCity(String hometownCity) {
        this.hometownCity = hometownCity;
    }

    public void setHometownDistrict(String hometownDistrict) {
        this.hometownDistrict = hometownDistrict;
    }

    public void setHometownProvince(String hometownProvince) {
        this.hometownProvince = hometownProvince;
    }

    public void setHouseSituation(Integer houseSituation) {
        this.houseSituation = houseSituation;
    }

    public void setIncomeSegment(Integer incomeSegment) {
        this.incomeSegment = incomeSegment;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLiveSituation(Integer liveSituation) {
        this.liveSituation = liveSituation;
    }

    public void setLoveStateId(Integer loveStateId) {
        this.loveStateId = loveStateId;
    }

    /**
     * Sets only the first id; professionSecondId is set separately, and nothing here requires the
     * two to be set together or in any order.
     */
    public void setProfessionFirstId(Integer professionFirstId) {
        this.professionFirstId = professionFirstId;
    }

    public void setProfessionSecondId(Integer professionSecondId) {
        this.professionSecondId = professionSecondId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSexuality(Integer sexuality) {
        this.sexuality = sexuality;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    public void setSocialWishIds(List<Integer> socialWishIds) {
        this.socialWishIds = socialWishIds;
    }

    public void setTalkPreferIds(List<Integer> talkPreferIds) {
        this.talkPreferIds = talkPreferIds;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVoiceDuration(Integer voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    /**
     * Takes a primitive, so passing a null Integer unboxes it at the call and throws
     * NullPointerException before this method runs.
     */
    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public void setVoiceSrc(String voiceSrc) {
        this.voiceSrc = voiceSrc;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setWeightText(String weightText) {
        this.weightText = weightText;
    }
}
