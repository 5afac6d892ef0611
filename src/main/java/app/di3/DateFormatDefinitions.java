/*
 * Registers five SimpleDateFormat definitions into the module it receives, each pairing a string
 * qualifier with one of the factory singletons in this package. All five share the
 * SimpleDateFormat class, so the qualifier is the only thing that tells them apart. Each entry
 * copies the module's isCreatedAtStart and override flags when it is added, using the same steps
 * as AppConfigDefinitions. AppModules hands INSTANCE to be.a_2.L with the flag false.
 */
package app.di3;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import app.state.BeanDefinition;
import app.state.Options;
import ij.Module;
import jj.DefinitionParameters;
import app.session.StringQualifier;
import app.inject.Scope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pf.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DateFormatDefinitions extends Lambda implements Function1<Module, Unit> {

    public static final DateFormatDefinitions INSTANCE = new DateFormatDefinitions();

    public DateFormatDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Module prepared;

        prepared = module;
        // usTimezoneFormat maps to the yyyy-MM-dd'T'HH:mm:ss factory, whose pattern has no zone
        // field.
        Function2<Scope, DefinitionParameters, SimpleDateFormat> instance = IsoDateTimeFormatFactory.INSTANCE;
        BeanDefinition<SimpleDateFormat> beanDefinition = new BeanDefinition<>(
                new StringQualifier("usTimezoneFormat"),
                Reflection.getOrCreateKotlinClass(SimpleDateFormat.class)
        );

        beanDefinition.setDefinition(instance);
        BeanDefinition factory = beanDefinition;

        // kind of the definition: single
        factory.c(1);
        Options options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        // brFormat gives the date plus hours and minutes, while simpleBrFormat below gives the
        // date alone.
        instance = BrDateTimeFormatFactory.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("brFormat"),
                Reflection.getOrCreateKotlinClass(SimpleDateFormat.class)
        );

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = BrDateFormatFactory.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("simpleBrFormat"),
                Reflection.getOrCreateKotlinClass(SimpleDateFormat.class)
        );

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);

        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        // simpleUsFormat is the yyyy-MM-dd pattern in Locale.US.
        instance = IsoDateFormatFactory.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("simpleUsFormat"),
                Reflection.getOrCreateKotlinClass(SimpleDateFormat.class)
        );

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        // descriptionBrFormat spells the month out in full in Portuguese.
        instance = LongBrDateFormatFactory.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("descriptionBrFormat"),
                Reflection.getOrCreateKotlinClass(SimpleDateFormat.class)
        );

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        return Unit.INSTANCE;
    }
}
