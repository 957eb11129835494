/*
 * Reads the children of a contract-info element into a PncContractInfoType, one setter per
 * recognised child. A pull loop dispatches each child start tag by local name: StateTypeBinder for
 * the activation and blocking flags, ContractStateTypeBinder for the contract state, and
 * SimpleTypeBinder for text values. Those text values are kept as strings, parsed with
 * Long.parseLong, or converted by DatatypeHandler.parseDateTime, and unknown children are skipped
 * whole. Every child binder shares one reused context and leaves the parser on its child's end
 * tag, so the loop ends at the first END_TAG at this level, the element's own closing tag.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.ContractStateType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncContractInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the <code>PncContractInfoType</code> type.
 */
public class PncContractInfoTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        BindingContext nextContext;
        PncContractInfoType model;
        
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Shared by all children. Only its name changes, set at each child start tag before
            // delegating.
            nextContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/pncUpdateStatusReq", parser.getName());
            
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);
            model = new PncContractInfoType();
            
            parser.isEmptyElementTag();
            boolean cont = false;
            // Events other than start and end tags, such as whitespace between children, fall to
            // default. An empty element yields END_TAG on the first next() and returns a model
            // with no setter called.
            do {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    // Children and skipped subtrees are consumed through their own END_TAG, so the
                    // END_TAG seen here belongs to this element.
                    case XmlPullParser.END_TAG: {
                        cont = true; // all parts of this type have been parsed
                        break;
                    }
                    case XmlPullParser.START_TAG: {
                        // Child binders require a start tag with this name, so it is refreshed
                        // before each dispatch.
                        nextContext.name = parser.getName();
                        
                        String type = parser.getAttributeValue(
                                "http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        if (type != null) {
                            int separator = type.indexOf(':');
                            if (separator > -1) {
                                type = type.substring(separator + 1);
                            }
                        }
                        
                        // activationState and blocking are both StateType values bound by the same
                        // binder; only the setter differs. Child order does not matter, and a
                        // repeated child overwrites the earlier value through the setter.
                        if ("activationState".equals(parser.getName())) {
                            IModelBinder modelBinder = new StateTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            model.setActivationState(
                                    (StateType) modelObject);
                            
                        }
                        else if ("blocking".equals(parser.getName())) {
                            IModelBinder modelBinder = new StateTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            model.setBlocking(
                                    (StateType) modelObject);
                            
                        }
                        else if ("certValidityEnd".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // The validity end and start are read as plain text and converted by
                            // DatatypeHandler.parseDateTime before being stored.
                            model.setCertValidityEnd(DatatypeHandler.parseDateTime(
                                    (String) modelObject));
                            
                        }
                        else if ("certValidityStart".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            model.setCertValidityStart(DatatypeHandler.parseDateTime(
                                    (String) modelObject));
                            
                        }
                        else if ("contractMemoryIndex".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // The index text must parse as a long: "3" gives 3, while text such as
                            // "3a" or an empty string throws NumberFormatException, which is
                            // reported below as BinderException.
                            model.setContractMemoryIndex(
                                    Long.parseLong((String) modelObject));
                            
                        }
                        else if ("contractState".equals(parser.getName())) {
                            IModelBinder modelBinder = new ContractStateTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            model.setContractState(
                                    (ContractStateType) modelObject);
                            
                        }
                        else if ("currencyUnit".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // A null result is stored as an empty string, so this branch never
                            // sets currencyUnit to null. Any other result is cast to String.
                            model.setCurrencyUnit((modelObject == null) ? "" : (String) modelObject);
                            
                        }
                        else if ("id".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // The id follows the same null-to-empty rule: a null result stores "".
                            model.setId((modelObject == null) ? "" : (String) modelObject);
                            
                        }
                        else if ("maxPriceMultiplier".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // Multiplier and value are parsed into separate longs and stored as
                            // read. A leading minus is accepted, so "-2" gives -2, and no combined
                            // price is computed here.
                            model.setMaxPriceMultiplier(
                                    Long.parseLong((String) modelObject));
                            
                        }
                        else if ("maxPriceValue".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // Follows the same rule as the multiplier: "1500" gives 1500, and text
                            // outside the long range throws NumberFormatException.
                            model.setMaxPriceValue(
                                    Long.parseLong((String) modelObject));
                            
                        }
                        else if ("name".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // The name also falls back to an empty string when the child binder
                            // returns null.
                            model.setName((modelObject == null) ? "" : (String) modelObject);
                            
                        }
                        else if ("priority".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // Priority must be decimal text within the long range, and it is
                            // parsed the same way as the other numeric children.
                            model.setPriority(
                                    Long.parseLong((String) modelObject));
                            
                        }
                        else {
                            // skip unknown elements
                            String name = parser.getName();
                            // Moves to the matching END_TAG of the unknown child, discarding its
                            // content, and records only its name at debug level.
                            parser.skipSubTree();
                            Log.d(getClass().getName(),
                                    "Unknown element: " + name);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            while (!cont);

            // Checks that the END_TAG which ended the loop carries this element's namespace and
            // name.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e) {
            // Every Long.parseLong above sends its failure here, so bad numeric text is logged
            // once and surfaces as BinderException.
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
