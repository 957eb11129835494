package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startclimatisationjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.MbbInternalStartClimatisation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the wrapper element by handing the same parser position to StartClimatisationBinder, so
 * this binder and the inner one both check the same start tag and end tag.
 */
public class MbbInternalStartClimatisationBinder implements IModelBinder {

    /**
     * This method will be called in order to convert a XML starting with a
     * mbb:startClimatisation element represented by the BindingContext to the
     * corresponding object MbbInternalStartClimatisation.
     *
     * @return The complex type MbbInternalStartClimatisation initialized with
     *         the values contained in the XML.
     *
     * @throws BinderException
     */
    public Object parse(BindingContext ctx) throws BinderException{
        /*
         * Reads the XML from the BindingContext and parses it, instantiating
         * the corresponding instance of MbbInternalStartClimatisation
         */
        try {
            XmlBindingContext context = (XmlBindingContext) ctx;
            boolean hasText = false;

            KXmlParser parser = context.parser;
            // The following line is needed for the xsi:tag to work, they
            // should be available only if namespace processing is enabled
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,
                    true);

            // TODO Reuse contexts
            BindingContext nextContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/startClimatisationJob", parser
                    .getName());

            // Fails with XmlPullParserException, reported as BinderException, unless the parser
            // sits on a start tag whose namespace and name match the context; a null namespace or
            // name in the context matches any value.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);

            // At this point, we shall have the startClimatisation tag

            MbbInternalStartClimatisation model = new MbbInternalStartClimatisation();

            // Handles all the attributes for startClimatisation
            int c = parser.getAttributeCount();

            for (int i = 0; i < c; i++) {
                handleAttribute(parser, model, i);
            }

            // TODO:Optionally, we can check that the
            // correcponding namespace is included in the XML binding context
            if ("startClimatisation".equals(context.name)) {

                // The element itself is bound by its own binder
                IModelBinder binder;
                Object startClimatisation;

                binder = new StartClimatisationBinder();
                // The inner binder is given the same start tag this method has just checked, and
                // returns with the parser on its matching end tag, so the require below sees that
                // end tag without any further next() call.
                startClimatisation= binder.parse(nextContext);

                model.setStartClimatisation((StartClimatisation) startClimatisation);
            }

            // Confirms the parser ends on this element's end tag; callers continue reading from
            // that position.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);

            // The model is stored in the caller's context as well as returned.
            context.model = model;

            return model;

        } catch (NumberFormatException e) {
            /* A badly formatted String will throw this exception */
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            // Every failure is logged and then rethrown as a BinderException that wraps the cause,
            // so callers handle one exception type.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * This method receives the parser, the model being bound and an index for
     * the one attribute that must be bound in the current iteration.
     *
     * @param parser
     * @param model
     * @param i
     * @throws XmlPullParserException
     * @throws IOException
     */
    private void handleAttribute(KXmlParser parser,
                                 MbbInternalStartClimatisation model, int i) throws XmlPullParserException,
            IOException {
        String attName = parser.getAttributeName(i);

        /*
         * No attribute is bound for this type.
         */
    }
}
