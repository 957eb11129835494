/*
 * Builds a sync-package UpdateJob by wrapping the UpdateJob produced by the like-named binder in
 * the updatejob package, with both reading one shared pull parser. The parser must enter on the
 * element's start tag, which is matched against the caller's namespace and name, and leave on the
 * matching end tag. Only the expected name "updateJob" triggers the inner binder. Its result is
 * set on the outer model, which is then written into the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.UpdateJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpdateJobBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The nested binder receives the caller's namespace and the current tag name, so it
            // requires the same start tag, in whatever namespace the caller accepted.
            bindingContext = new XmlBindingContext(parser, null, xmlBindingContext.namespace, parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


            domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.UpdateJob updateJob = new domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.UpdateJob();


            // Indices run from 0 to count-1. With no attributes the loop does nothing.
            for (int i = 0, count = parser.getAttributeCount(); i < count; i++)
            {
                handleAttribute(parser, updateJob, i);
            }

            if("updateJob".equals(xmlBindingContext.name))
            {

                // This name must stay fully qualified, because this class is also named
                // UpdateJobBinder. The inner UpdateJob model type in the cast below is qualified
                // for the same reason, since UpdateJob is already imported for the outer model.
                IModelBinder attributeBinder = new domain.backend.mbb.v1.binders.xml.onlineupdate.updatejob.UpdateJobBinder();
                Object subModel_updateJob = attributeBinder.parse(bindingContext);
                updateJob.setUpdateJob((domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob) subModel_updateJob);

            }


            // Passes only if the inner binder stopped the parser on this element's end tag. For
            // example, for an updateJob element in the caller's namespace, the parser must now be
            // on its closing tag.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = updateJob;

            return (domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.UpdateJob) xmlBindingContext.model;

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

    private void handleAttribute(KXmlParser parser, UpdateJob updateJob, int index) throws XmlPullParserException, IOException
    {
        parser.getAttributeName(index);
    }
}
