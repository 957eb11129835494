/*
 * Binds an operation element into an AbstractOperationType from its id attribute and its child
 * elements. Each known child is handed to the binder for its type through one reused child
 * context. The caller leaves the shared parser on the start tag; parse checks it, reads
 * attributes, then pulls events until the element's own end tag. Every nested binder must leave
 * the parser on its child's end tag. authentication children accumulate in a list, while each
 * other known child sets one field, so a repeat replaces the earlier value. Unknown children are
 * skipped with a debug log, and parser or I/O failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AbstractOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DeniedReasonType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for AbstractOperationType.
 */
public class AbstractOperationTypeBinder implements IModelBinder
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

            // create context for this element
            XmlBindingContext thisContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());

            // ensure current position of parser is expected start tag
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // create model object
            AbstractOperationType model = new AbstractOperationType();

            // read model attribute (attribute is mapped as XmlAttribute)
            for (int i = 0, size = parser.getAttributeCount(); i < size; i++)
            {
                // Attributes are read while the parser is still on the start tag; once next()
                // runs, they are no longer available from it.
                handleAttribute(parser, model, i);
            }

            // an empty element still reports its end tag through next()
            parser.isEmptyElementTag();

            // indicates loop termination
            boolean done = false;

            boolean hasText = false;

            // The loop stops at the first END_TAG. Each child is consumed up to its end tag, so
            // that END_TAG is this element's own; for an empty element it is the very first event.
            while (!done)
            {
                int eventType = parser.next();

                String text = parser.getText();

                switch (eventType)
                {
                case KXmlParser.START_DOCUMENT:
                {

                    break;
                }
                case KXmlParser.START_TAG:
                {

                    // Each child reuses the same context, renamed so the nested binder's start-tag
                    // check matches this child.
                    thisContext.name = parser.getName();

                    // check for xsi:type attribute (indicates derived
                    // element)
                    String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                    if (type != null)
                    {
                        int position = type.indexOf(':');

                        if (position > -1)
                        {
                            type = type.substring(position + 1);
                        }
                    }

                    String name = parser.getName();

                    // Children are told apart by local name only, checked in this order. The
                    // comparison is exact and case-sensitive, so a child named Authentication
                    // falls to the skip branch.
                    if ("authentication".equals(parser.getName()))
                    {

                        IModelBinder binder = new AuthenticationTypeBinder();

                        Object result = binder.parse(thisContext);

                        // The list is made on the first authentication child, and every later one
                        // is appended in document order. With no such child, the field keeps what
                        // the model starts with.
                        if (model.getAuthentication() == null)
                        {
                            model.setAuthentication(new ArrayList<AuthenticationType>());
                        }

                        model.getAuthentication().add((AuthenticationType) result);
                    }
                    else if ("deniedReason".equals(parser.getName()))
                    {

                        IModelBinder binder = new DeniedReasonTypeBinder();

                        Object result = binder.parse(thisContext);

                        // A second deniedReason overwrites the first, and so does a repeated
                        // extAuth, permission, refreshAT, requiredSecurityLevel or
                        // requiredUserRole. With two deniedReason children, only the second one's
                        // result remains.
                        model.setDeniedReason((DeniedReasonType) result);
                    }
                    else if ("extAuth".equals(parser.getName()))
                    {

                        IModelBinder binder = new ExtAuthTypeBinder();

                        Object result = binder.parse(thisContext);

                        model.setExtAuth((ExtAuthType) result);
                    }
                    else if ("permission".equals(parser.getName()))
                    {

                        IModelBinder binder = new PermissionTypeBinder();

                        Object result = binder.parse(thisContext);

                        model.setPermission((PermissionType) result);
                    }
                    else if ("refreshAT".equals(parser.getName()))
                    {

                        SimpleTypeBinder binder = new SimpleTypeBinder();

                        // SimpleTypeBinder's result is cast to String and turned into a boolean by
                        // Booleans.parseBoolean. A non-String result would raise
                        // ClassCastException, which passes out unwrapped, since only parser, I/O
                        // and number errors are caught.
                        Object result = binder.parse(thisContext);

                        model.setRefreshAT(Booleans.parseBoolean((String) result));
                    }

                    else if ("requiredSecurityLevel".equals(parser.getName()))
                    {

                        IModelBinder binder = new SecurityLevelTypeBinder();

                        Object result = binder.parse(thisContext);

                        model.setRequiredSecurityLevel((SecurityLevelType) result);
                    }
                    else if ("requiredUserRole".equals(parser.getName()))
                    {

                        IModelBinder binder = new RoleTypeBinder();

                        Object result = binder.parse(thisContext);

                        model.setRequiredUserRole((RoleType) result);
                    }
                    else
                    {
                        // unknown element: skip it
                        parser.skipSubTree();

                        // skipSubTree above leaves the parser on the unknown child's end tag, so
                        // none of its nested content reaches the switch; only its local name is
                        // logged.
                        Log.d(getClass().getName(), "Unknown element: " + name);

                    }

                    break;
                }
                case KXmlParser.END_TAG:
                {

                    done = true;

                    break;
                }
                case KXmlParser.TEXT:
                {

                    hasText = true;

                    break;
                }
                case KXmlParser.END_DOCUMENT:
                {

                    break;
                }
                default:
                {
                }
                }
            }

            // ensure current position is expected end tag
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // set the result model in binding context
            xmlContext.model = model;

            // The model is both returned and stored in the caller's context, so a caller can read
            // it from either.
            return model;
        }
        catch (NumberFormatException e)
        {
            // Each handler logs with the class name as tag and rethrows a BinderException that
            // keeps the original message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

            throw new BinderException(e.getMessage(), e);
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

    /**
     * Called once per attribute index while the parser is on the start tag. Only an attribute
     * whose local name is id is used; any other is ignored without error.
     */
    private void handleAttribute(KXmlParser parser, AbstractOperationType model, int index) throws XmlPullParserException, IOException
    {
        String name = parser.getAttributeName(index);

        if ("id".equals(name))
        {
            String value = parser.getAttributeValue(index);

            // A null value is stored as an empty string, so setId never receives null from here.
            model.setId((value == null) ? "" : value);
        }
    }
}
