package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startclimatisationjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the startClimatisation element. Only the climatisationSettings child is mapped; every
 * other child subtree is skipped.
 */
public class StartClimatisationBinder implements IModelBinder {

    /**
     * This method will be called in order to convert a XML starting with a
     * mbb:startClimatisation element represented by the BindingContext to the
     * corresponding object StartClimatisation.
     *
     * @return The complex type StartClimatisation initialized with
     *         the values contained in the XML.
     *
     * @throws BinderException
     */
    public Object parse(BindingContext ctx) throws BinderException{
        /*
         * Reads the XML from the BindingContext and parses it, instantiating
         * the corresponding instance of StartClimatisation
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

            // The start tag must match the context's namespace and name before any attribute or
            // child is read.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);

            // At this point, we shall have the startClimatisation tag

            StartClimatisation model = new StartClimatisation();

            // Handles all the attributes for startClimatisation
            int c = parser.getAttributeCount();

            for (int i = 0; i < c; i++) {
                handleAttribute(parser, model, i);
            }

            // If the tag contains children tags, says that it has text
            // (this will be changed later on if we have any children tag)
            hasText = !parser.isEmptyElementTag();


            // Now we parse the children tags. This block contains a set
            // of tags.

            // The loop is repeated until we get a END_TAG with the same
            // name than our current context
            boolean endFound = false;

            // Reads events until the first END_TAG at this level. Child subtrees are used up by
            // their binder or by skipSubTree, so the END_TAG found here belongs to this element.
            // An empty tag such as <startClimatisation/> produces END_TAG on the first next().
            while (!endFound) {
                // Request to process the current item in the InputStream
                int tag = parser.next();
                // getText is read for every event, but its value is not used.
                String text = parser.getText();
                switch (tag) {
                    case XmlPullParser.START_TAG:
                        // We received a new tag, we shall check if it
                        // corresponds to a binder that we have
                        // implemented
                        nextContext.name = parser.getName();

                        /*
                         * When an element can have different types we have to
                         * check at runtime which type corresponds to the
                         * current XML document
                         */
                        String typeDef = parser.getAttributeValue(
                                "http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        // The xsi:type value is reduced to its local name, for example
                        // "jaxb:Integer" becomes "Integer". The result is not used to choose a
                        // binder.
                        if (typeDef != null) {
                            // strips the name prefix (e.g.: jaxb:Integer)
                            int p = typeDef.indexOf(':');
                            if (p > -1) {
                                typeDef = typeDef.substring(p + 1);
                            }
                        }

                        // TODO:Optionally, we can check that the corresponding
                        // namespace is included in the XML binding context
                        if ("climatisationSettings".equals(parser.getName())) {

                            // The child element is bound by its own binder
                            IModelBinder binder;
                            Object climatisationSettings;

                            binder = new ClimatisationSettingsBinder();
                            // The child binder receives nextContext, whose name is this child's
                            // tag and whose namespace is fixed to the job namespace, so a child in
                            // another namespace fails the child's own require. If the element
                            // repeats, the last occurrence wins.
                            climatisationSettings = binder
                                    .parse(nextContext);

                            model.setClimatisationSettings((ClimatisationSettings) climatisationSettings);

                        } else {
                            // The start tag doesn't have a binder
                            // implemented,
                            // so we just skip all the sub tree
                            String tagName = parser.getName();
                            // skipSubTree leaves the parser on the unknown element's end tag, so
                            // the next loop step does not stop on that end tag.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer()
                                    .append("Unknown element: ").append(tagName)
                                    .toString());
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        // The namespace of the end tag shall be the same than
                        // we expected. We are done parsing this tag, then...
                        endFound = true;
                        break;
                    // Whitespace and text between children fall here and are ignored.
                    case XmlPullParser.TEXT:
                        // A simple tag with a text value falls into this
                        // case; the text is not bound.
                        hasText = true;

                        break;
                }
            }

            // The END_TAG that ended the loop must carry this element's namespace and name; a
            // mismatch fails here and is not accepted silently.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);

            context.model = model;

            return model;

        } catch (NumberFormatException e) {
            /* A badly formatted String will throw this exception */
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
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
                                 StartClimatisation model, int i) throws XmlPullParserException,
    IOException {
        String attName = parser.getAttributeName(i);

        /*
         * No attribute is bound for this type.
         */
    }
}
