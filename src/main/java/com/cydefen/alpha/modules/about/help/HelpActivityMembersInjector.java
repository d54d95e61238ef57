/*
 * Fills three fields of a HelpActivity (presenter, key adapter and question adapter) from three
 * providers supplied at construction. injectMembers rejects a null activity, then asks each
 * provider once per call in the fixed order presenter, key adapter, question adapter, so a
 * provider that throws leaves the later fields unset.
 */
package com.cydefen.alpha.modules.about.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivityMembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> presenterProvider;
  private final Provider<HelpKeyAdapter> keyAdapterProvider;
  private final Provider<HelpQuestionAdapter> questionAdapterProvider;

  public HelpActivityMembersInjector(Provider<HelpPresenter> presenterProvider, Provider<HelpKeyAdapter> keyAdapterProvider, Provider<HelpQuestionAdapter> questionAdapterProvider) {  
    // These asserts take effect only with assertions enabled; otherwise a null provider is stored
    // and fails only when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert keyAdapterProvider != null;
    this.keyAdapterProvider = keyAdapterProvider;
    assert questionAdapterProvider != null;
    this.questionAdapterProvider = questionAdapterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> presenterProvider, Provider<HelpKeyAdapter> keyAdapterProvider, Provider<HelpQuestionAdapter> questionAdapterProvider) {  
      return new HelpActivityMembersInjector(presenterProvider, keyAdapterProvider, questionAdapterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks all three providers again, so injecting the same activity twice replaces
    // each field with whatever the providers return at that moment.
    instance.presenter = presenterProvider.get();
    instance.keyAdapter = keyAdapterProvider.get();
    instance.questionAdapter = questionAdapterProvider.get();
  }

}
