/*
 * Reads a simple-content element's text and converts it with AuthLevelType.fromString, returning
 * the result and storing it in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthLevelType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for AuthLevelType.
 */
public class AuthLevelTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            // cast parent context
            XmlBindingContext xmlContext = (XmlBindingContext) context;

            // get parser from context
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // create model object
            AuthLevelType model = null;

            // ensure current position of parser is expected start tag
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // After require(), the names match whenever the caller gave one. If the caller's name
            // is null, require() skipped that check and equals(null) is false. The model then
            // stays null and the end-tag check below fails, ending in BinderException.
            if (parser.getName().equals(xmlContext.name))
            {
                // nextText() returns the element's text and leaves the parser on its end tag, as
                // the next require() expects. A child element inside would make it throw
                // XmlPullParserException.
                model = AuthLevelType.fromString(parser.nextText());
            }

            // ensure current position is expected end tag
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // set the result model in binding context
            xmlContext.model = model;

            return model;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);

            throw new BinderException(e.getMessage(), e);
        }
    }
}
