package com.zenvitec.adhours.app;

import aggregateddeps.AggregatedDeps01;
import aggregateddeps.AggregatedDeps02;
import aggregateddeps.AggregatedDeps03;
import aggregateddeps.AggregatedDeps04;
import aggregateddeps.AggregatedDeps05;
import aggregateddeps.AggregatedDeps06;
import aggregateddeps.AggregatedDeps07;
import aggregateddeps.AggregatedDeps08;
import aggregateddeps.AggregatedDeps09;
import aggregateddeps.AggregatedDeps10;
import aggregateddeps.AggregatedDeps11;
import aggregateddeps.AggregatedDeps12;
import aggregateddeps.AggregatedDeps13;
import aggregateddeps.AggregatedDeps14;
import aggregateddeps.AggregatedDeps15;
import aggregateddeps.AggregatedDeps16;
import aggregateddeps.AggregatedDeps17;
import aggregateddeps.AggregatedDeps18;
import aggregateddeps.AggregatedDeps19;
import aggregateddeps.AggregatedDeps20;
import aggregateddeps.AggregatedDeps21;
import aggregateddeps.AggregatedDeps22;
import aggregateddeps.AggregatedDeps23;
import aggregateddeps.AggregatedDeps24;
import aggregateddeps.AggregatedDeps25;
import aggregateddeps.AggregatedDeps26;
import aggregateddeps.AggregatedDeps27;
import aggregateddeps.AggregatedDeps28;
import aggregateddeps.AggregatedDeps29;
import aggregateddeps.AggregatedDeps30;
import aggregateddeps.AggregatedDeps31;
import aggregateddeps.AggregatedDeps32;
import aggregateddeps.AggregatedDeps33;
import aggregateddeps.AggregatedDeps34;
import aggregateddeps.AggregatedDeps35;
import aggregateddeps.AggregatedDeps36;
import aggregateddeps.AggregatedDeps37;
import aggregateddeps.AggregatedDeps38;
import aggregateddeps.AggregatedDeps39;
import aggregateddeps.AggregatedDeps40;
import aggregateddeps.AggregatedDeps41;
import aggregateddeps.AggregatedDeps42;
import aggregateddeps.AggregatedDeps43;
import aggregateddeps.AggregatedDeps44;
import aggregateddeps.AggregatedDeps45;
import aggregateddeps.AggregatedDeps46;
import aggregateddeps.AggregatedDeps47;
import aggregateddeps.AggregatedDeps48;
import aggregateddeps.AggregatedDeps49;
import aggregateddeps.AggregatedDeps50;
import aggregateddeps.AggregatedDeps51;
import aggregateddeps.AggregatedDeps52;
import aggregateddeps.AggregatedDeps53;
import aggregateddeps.AggregatedDeps54;
import aggregateddeps.AggregatedDeps55;
import aggregateddeps.AggregatedDeps56;
import aggregateddeps.AggregatedDeps57;
import aggregateddeps.AggregatedDeps58;
import aggregateddeps.AggregatedDeps59;
import aggregateddeps.AggregatedDeps60;
import aggregateddeps.AggregatedDeps61;
import aggregateddeps.AggregatedDeps62;
import aggregateddeps.AggregatedDeps63;
import aggregateddeps.AggregatedDeps64;
import aggregateddeps.AggregatedDeps65;
import aggregateddeps.AggregatedDeps66;
import aggregateddeps.AggregatedDeps67;
import aggregateddeps.AggregatedDeps68;
import aggregateddeps.AggregatedDeps69;
import aggregateddeps.AggregatedDeps70;
import aggregateddeps.AggregatedDeps71;
import aggregateddeps.AggregatedDeps72;
import aggregateddeps.AggregatedDeps73;
import aggregateddeps.AggregatedDeps74;
import aggregateddeps.AggregatedDeps75;
import aggregateddeps.AggregatedDeps76;
import aggregateddeps.AggregatedDeps77;
import aggregateddeps.AggregatedDeps78;
import aggregateddeps.AggregatedDeps79;
import aggregateddeps.AggregatedDeps80;
import aggregateddeps.AggregatedDeps81;
import aggregateddeps.AggregatedDeps82;
import aggregateddeps.AggregatedDeps83;
import aggregateddeps.AggregatedDeps84;

import dagger.hilt.internal.aggregatedroot.codegen._com_zenvitec_adhours_app_BilliApp;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

/**
 * A class containing Hilt component dependency information.
 */
@ComponentTreeDeps(
  rootDeps = _com_zenvitec_adhours_app_BilliApp.class,
  defineComponentDeps = {
    _dagger_hilt_android_components_ActivityComponent.class,
    _dagger_hilt_android_components_ActivityRetainedComponent.class,
    _dagger_hilt_android_components_FragmentComponent.class,
    _dagger_hilt_android_components_ServiceComponent.class,
    _dagger_hilt_android_components_ViewComponent.class,
    _dagger_hilt_android_components_ViewModelComponent.class,
    _dagger_hilt_android_components_ViewWithFragmentComponent.class,
    _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
    _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
    _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
    _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
    _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
    _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
    _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
    _dagger_hilt_components_SingletonComponent.class
  },
  aggregatedDeps = {
    AggregatedDeps01.class,
    AggregatedDeps02.class,
    AggregatedDeps03.class,
    AggregatedDeps04.class,
    AggregatedDeps05.class,
    AggregatedDeps06.class,
    AggregatedDeps07.class,
    AggregatedDeps08.class,
    AggregatedDeps09.class,
    AggregatedDeps10.class,
    AggregatedDeps11.class,
    AggregatedDeps12.class,
    AggregatedDeps13.class,
    AggregatedDeps14.class,
    AggregatedDeps15.class,
    AggregatedDeps16.class,
    AggregatedDeps17.class,
    AggregatedDeps18.class,
    AggregatedDeps19.class,
    AggregatedDeps20.class,
    AggregatedDeps21.class,
    AggregatedDeps22.class,
    AggregatedDeps23.class,
    AggregatedDeps24.class,
    AggregatedDeps25.class,
    AggregatedDeps26.class,
    AggregatedDeps27.class,
    AggregatedDeps28.class,
    AggregatedDeps29.class,
    AggregatedDeps30.class,
    AggregatedDeps31.class,
    AggregatedDeps32.class,
    AggregatedDeps33.class,
    AggregatedDeps34.class,
    AggregatedDeps35.class,
    AggregatedDeps36.class,
    AggregatedDeps37.class,
    AggregatedDeps38.class,
    AggregatedDeps39.class,
    AggregatedDeps40.class,
    AggregatedDeps41.class,
    AggregatedDeps42.class,
    AggregatedDeps43.class,
    AggregatedDeps44.class,
    AggregatedDeps45.class,
    AggregatedDeps46.class,
    AggregatedDeps47.class,
    AggregatedDeps48.class,
    AggregatedDeps49.class,
    AggregatedDeps50.class,
    AggregatedDeps51.class,
    AggregatedDeps52.class,
    AggregatedDeps53.class,
    AggregatedDeps54.class,
    AggregatedDeps55.class,
    AggregatedDeps56.class,
    AggregatedDeps57.class,
    AggregatedDeps58.class,
    AggregatedDeps59.class,
    AggregatedDeps60.class,
    AggregatedDeps61.class,
    AggregatedDeps62.class,
    AggregatedDeps63.class,
    AggregatedDeps64.class,
    AggregatedDeps65.class,
    AggregatedDeps66.class,
    AggregatedDeps67.class,
    AggregatedDeps68.class,
    AggregatedDeps69.class,
    AggregatedDeps70.class,
    AggregatedDeps71.class,
    AggregatedDeps72.class,
    AggregatedDeps73.class,
    AggregatedDeps74.class,
    AggregatedDeps75.class,
    AggregatedDeps76.class,
    AggregatedDeps77.class,
    AggregatedDeps78.class,
    AggregatedDeps79.class,
    AggregatedDeps80.class,
    AggregatedDeps81.class,
    AggregatedDeps82.class,
    AggregatedDeps83.class,
    AggregatedDeps84.class
  }
)
public final class BilliApp_ComponentTreeDeps {
}
