/*
 * Activity-scoped Dagger component over AppComponent built with HomeModule, so HomeActivity and
 * PersonActivity both receive HomePresenter and its injected collaborators from the same bindings.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.HomeModule
import com.zenvevel.person.mvp.ui.activity.HomeActivity
import com.zenvevel.person.mvp.ui.activity.PersonActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {
    fun inject(activity: HomeActivity)
    fun inject(activity: PersonActivity)
}
