/*
 * Builds a sync-package CancelUpdateJob from an XML element, reading from a pull parser that the
 * caller has already placed on that element's start tag. It checks the start tag against the
 * caller's namespace and name and reads past the element's attributes. When the caller's name is
 * "cancelUpdateJob", it hands the same parser to the like-named binder in the cancelupdatejob
 * package and stores the inner model that binder returns. It then checks for the matching end tag.
 * The finished model goes into the caller's context and is also returned.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.CancelUpdateJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CancelUpdateJobBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            // Namespace processing is switched on before any check, so getName and require compare
            // local names and namespace URIs rather than prefixed names.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The new context carries the caller's namespace and the current tag name to the
            // nested binder, so it requires the same start tag, in whatever namespace the caller
            // accepted.
            bindingContext = new XmlBindingContext(parser, null, xmlBindingContext.namespace, parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


            domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.CancelUpdateJob cancelUpdateJob = new domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.CancelUpdateJob();


            for (int i = 0, count = parser.getAttributeCount(); i < count; i++)
            {
                handleAttribute(parser, cancelUpdateJob, i);
            }

            // The test is on the caller's expected name, not on the tag actually read. For any
            // other name nothing moves the parser off the start tag, so the end-tag check below
            // throws.
            if("cancelUpdateJob".equals(xmlBindingContext.name))
            {

                IModelBinder attributeBinder = new domain.backend.mbb.v1.binders.xml.onlineupdate.cancelupdatejob.CancelUpdateJobBinder();
                // The inner binder reads from this same parser, and the end-tag check below needs
                // it to stop on this element's end tag.
                Object subModel_cancelUpdateJob = attributeBinder.parse(bindingContext);
                cancelUpdateJob.setCancelUpdateJob((domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob) subModel_cancelUpdateJob);

            }


            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = cancelUpdateJob;

            return (domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.CancelUpdateJob) xmlBindingContext.model;

        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, CancelUpdateJob cancelUpdateJob, int index) throws XmlPullParserException, IOException
    {
        parser.getAttributeName(index);
    }
}
