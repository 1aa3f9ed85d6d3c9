package com.telmebex.module_main;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int clDepart = 2131427524;

    public static final int clDesc = 2131427525;

    public static final int clFilter = 2131427526;

    public static final int clHistory = 2131427527;

    public static final int constraint = 2131427541;

    public static final int constraintLayout = 2131427542;

    public static final int etSearch = 2131427638;

    public static final int flHistory = 2131427707;

    public static final int frameLayout = 2131427715;

    public static final int image = 2131427769;

    public static final int indexStrip = 2131427780;

    public static final int iv1 = 2131427797;

    public static final int iv2 = 2131427798;

    public static final int ivAngle = 2131427800;

    public static final int ivAvatar = 2131427802;

    public static final int ivBack = 2131427803;

    public static final int ivBadge = 2131427805;

    public static final int ivClose = 2131427806;

    public static final int ivDel = 2131427807;

    public static final int ivDiseaseMore = 2131427808;

    public static final int ivExpand = 2131427811;

    public static final int ivStar = 2131427820;

    public static final int ivTel = 2131427822;

    public static final int ivTick = 2131427823;

    public static final int ivVisitType = 2131427824;

    public static final int linearLayout = 2131427890;

    public static final int linearLayout1 = 2131427891;

    public static final int ll1 = 2131427895;

    public static final int ll2 = 2131427896;

    public static final int ll3 = 2131427897;

    public static final int llAll = 2131427901;

    public static final int llAppointment = 2131427902;

    public static final int llCheck = 2131427909;

    public static final int llCity = 2131427910;

    public static final int llContent = 2131427912;

    public static final int llDesc = 2131427914;

    public static final int llFindDisease = 2131427918;

    public static final int llFindDoctor = 2131427919;

    public static final int llFindHospital = 2131427920;

    public static final int llGrid = 2131427921;

    public static final int llHosInfo = 2131427922;

    public static final int llHospital = 2131427923;

    public static final int llHotCity = 2131427924;

    public static final int llMine = 2131427928;

    public static final int llMoney = 2131427929;

    public static final int llMore = 2131427930;

    public static final int llRecommend = 2131427934;

    public static final int llSearch = 2131427935;

    public static final int llSection = 2131427936;

    public static final int llTab = 2131427938;

    public static final int llType2 = 2131427942;

    public static final int loadView = 2131427947;

    public static final int magicIndicator = 2131427963;

    public static final int recyclerView = 2131428148;

    public static final int recyclerView1 = 2131428149;

    public static final int recyclerView2 = 2131428150;

    public static final int rvDepart1 = 2131428173;

    public static final int rvDepart2 = 2131428174;

    public static final int rvDoctor = 2131428176;

    public static final int rvFilter = 2131428177;

    public static final int rvItemBottom = 2131428179;

    public static final int rvMain = 2131428180;

    public static final int rvSearch = 2131428186;

    public static final int rvSection = 2131428187;

    public static final int rvStar = 2131428188;

    public static final int smartRefreshLayout = 2131428234;

    public static final int text = 2131428292;

    public static final int text1 = 2131428293;

    public static final int toolbar = 2131428331;

    public static final int tv1 = 2131428349;

    public static final int tv2 = 2131428350;

    public static final int tv3 = 2131428351;

    public static final int tvAddress = 2131428353;

    public static final int tvCity = 2131428368;

    public static final int tvConsultation = 2131428369;

    public static final int tvContent = 2131428370;

    public static final int tvCopy = 2131428371;

    public static final int tvCount = 2131428372;

    public static final int tvDate = 2131428375;

    public static final int tvDesc = 2131428379;

    public static final int tvDiseaseInfo = 2131428381;

    public static final int tvEmptyVisit = 2131428384;

    public static final int tvFilter = 2131428387;

    public static final int tvFollow = 2131428388;

    public static final int tvHonor = 2131428391;

    public static final int tvHos = 2131428392;

    public static final int tvHosLevel = 2131428393;

    public static final int tvHospital = 2131428394;

    public static final int tvHospitalInf = 2131428395;

    public static final int tvInfo = 2131428397;

    public static final int tvLocCity = 2131428400;

    public static final int tvMain = 2131428402;

    public static final int tvMoney = 2131428403;

    public static final int tvMore = 2131428404;

    public static final int tvMoreInfo = 2131428405;

    public static final int tvMoreWork = 2131428406;

    public static final int tvName = 2131428407;

    public static final int tvPentagram = 2131428415;

    public static final int tvProperty = 2131428419;

    public static final int tvRankName = 2131428420;

    public static final int tvReposition = 2131428423;

    public static final int tvScore = 2131428428;

    public static final int tvSearch = 2131428429;

    public static final int tvSideBarHint = 2131428430;

    public static final int tvState = 2131428431;

    public static final int tvTag = 2131428435;

    public static final int tvTip = 2131428437;

    public static final int tvTitle = 2131428441;

    public static final int tvType = 2131428442;

    public static final int tvVisitType = 2131428446;

    public static final int tvWeek = 2131428449;

    public static final int viewLine = 2131428500;

    public static final int viewpager = 2131428510;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_city = 2131623988;

    public static final int activity_city_hospital = 2131623989;

    public static final int activity_disease_detail = 2131623990;

    public static final int activity_doctor_detail = 2131623991;

    public static final int activity_find_diseases = 2131623993;

    public static final int activity_find_doctor_list = 2131623994;

    public static final int activity_find_doctor_section = 2131623995;

    public static final int activity_find_hospital = 2131623996;

    public static final int activity_hospital_detail = 2131623997;

    public static final int activity_search_doctor = 2131624011;

    public static final int activity_searchhosordisease = 2131624012;

    public static final int fragment_classification = 2131624051;

    public static final int fragment_disease = 2131624052;

    public static final int fragment_main = 2131624053;

    public static final int fragment_main_guahao = 2131624054;

    public static final int fragment_main_yygh = 2131624055;

    public static final int fragment_search_doctor = 2131624060;

    public static final int fragment_yuyuegh = 2131624061;

    public static final int item_city = 2131624065;

    public static final int item_classify_body = 2131624066;

    public static final int item_classify_disease = 2131624067;

    public static final int item_department1 = 2131624068;

    public static final int item_department2 = 2131624069;

    public static final int item_disease = 2131624070;

    public static final int item_doctor_feedback = 2131624073;

    public static final int item_doctor_filter = 2131624074;

    public static final int item_doctor_scheduling = 2131624075;

    public static final int item_hospital = 2131624079;

    public static final int item_hot_city = 2131624080;

    public static final int item_main_classification = 2131624083;

    public static final int item_main_guahao_section = 2131624084;

    public static final int item_main_hospital = 2131624085;

    public static final int item_main_yygh_section = 2131624086;

    public static final int item_mine_browse = 2131624088;

    public static final int item_pop_disease = 2131624093;

    public static final int item_star = 2131624098;

    public static final int item_visit_information = 2131624101;

    public static final int item_visit_state = 2131624102;

    public static final int pop_disease = 2131624255;

    public static final int pop_doctor_filter = 2131624256;

    public static final int pop_hospital_info = 2131624257;

    public static final int rv_header_disease = 2131624287;

    public static final int subview_city_header = 2131624293;

    public static final int subview_doctor_detail_info = 2131624294;

    public static final int subview_doctor_feedback = 2131624295;

    public static final int subview_doctor_recommend = 2131624296;

    public static final int subview_header_hospital = 2131624297;

    public static final int subview_main_browse = 2131624298;

    public static final int subview_main_classification = 2131624299;

    public static final int subview_main_guahao_browse = 2131624300;

    public static final int subview_main_guahao_doctor = 2131624301;

    public static final int subview_main_guahao_navigation = 2131624302;

    public static final int subview_main_guahao_section = 2131624303;

    public static final int subview_main_guahao_tips = 2131624304;

    public static final int subview_main_hospital = 2131624305;

    public static final int subview_main_navigation = 2131624306;

    public static final int subview_main_yygh_hospital = 2131624307;

    public static final int subview_main_yygh_navigation = 2131624308;

    public static final int subview_main_yygh_section = 2131624309;

    public static final int subview_visit_information = 2131624312;
  }
}
